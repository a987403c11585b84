/*
 * Declares the arithmetic that a ring element offers: adding and multiplying by another element or
 * by an integer constant, plus zero and constant tests. Subtraction and negation have default
 * forms built only from add and multiply(BigInteger), so an implementation needs just four
 * operations.
 */
package randomness;

import java.math.BigInteger;

/**
 * We consider commutative rings with unity, i.e. addition and multiplication
 * are commutative and every element has a negation.
 *
 */
public interface IRandomVariable {

	public IRandomVariable add(IRandomVariable otherElement) throws IllegalArgumentException, NullPointerException;

	public IRandomVariable add(BigInteger constant) throws NullPointerException;

	public IRandomVariable multiply(IRandomVariable otherElement) throws IllegalArgumentException, NullPointerException;

	public IRandomVariable multiply(BigInteger constant) throws NullPointerException;

	public boolean isZero();

	public boolean isConstant();

	public default IRandomVariable subtract(IRandomVariable otherElement)
			throws IllegalArgumentException, NullPointerException {

		// Subtraction is done as adding the other element multiplied by -1, so its checks and
		// exceptions are those of add and multiply.
		return add(otherElement.multiply(BigInteger.ONE.negate()));

	}

	public default IRandomVariable subtract(BigInteger constant) throws NullPointerException {

		return add(constant.negate());

	}

	public default IRandomVariable negate() {

		return multiply(BigInteger.ONE.negate());

	}

}
