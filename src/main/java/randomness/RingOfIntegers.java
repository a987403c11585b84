package randomness;

import java.math.BigInteger;
import java.util.Random;

/**
 * Implements the integers as a Ring with plain BigInteger arithmetic and characteristic 0. convert
 * and normalize return their argument unchanged, and getNegativeOne returns the shared constant
 * -1.
 */
public class RingOfIntegers implements Ring<BigInteger> {

	public static final BigInteger MINUS_ONE = BigInteger.ONE.negate();

	@Override
	public BigInteger characteristic() {
		return BigInteger.ZERO;
	}

	@Override
	public BigInteger add(BigInteger left, BigInteger right) {
		return left.add(right);
	}

	@Override
	public BigInteger subtract(BigInteger left, BigInteger right) {
		return left.subtract(right);
	}

	@Override
	public BigInteger negate(BigInteger element) {
		return element.negate();
	}

	@Override
	public BigInteger multiply(BigInteger left, BigInteger right) {
		return left.multiply(right);
	}

	@Override
	public BigInteger convert(BigInteger element) {
		return element;
	}

	@Override
	public BigInteger getOne() {
		return BigInteger.ONE;
	}

	@Override
	public BigInteger getZero() {
		return BigInteger.ZERO;

	}

	@Override
	public boolean isZero(BigInteger element) {
		return element.signum() == 0;
	}

	@Override
	public boolean isOne(BigInteger element) {
		return element.equals(BigInteger.ONE);
	}

	@Override
	public BigInteger sampleUniformly(Random rnd) {
		// The integers are infinite, so uniform sampling is refused with an
		// IllegalArgumentException.
		throw new IllegalArgumentException("Cannot sample uniformly from Z!");
	}

	@Override
	public BigInteger normalize(BigInteger element) {
		return element;
	}

	@Override
	public BigInteger getNegativeOne() {
		return MINUS_ONE;
	}

}
