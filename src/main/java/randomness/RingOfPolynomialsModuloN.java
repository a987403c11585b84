/*
 * Exposes polynomials with coefficients modulo N in a fixed number of variables as a Ring. Each
 * operation delegates to the Polynomial methods and casts their IRandomVariable result back. One,
 * Zero and MinusOne are built once in the constructor and then shared.
 */
package randomness;

import java.math.BigInteger;
import java.util.Random;

public class RingOfPolynomialsModuloN implements Ring<Polynomial> {

	public final int numberVariables;

	public final BigInteger N;

	public final Polynomial One;

	public final Polynomial Zero;

	public final Polynomial MinusOne;

	/**
	 * Requires N >= 2 and at least one variable. MinusOne holds the coefficient N-1, the reduced
	 * form of -1.
	 */
	public RingOfPolynomialsModuloN(BigInteger N, int numberVariables) {
		if (N.compareTo(BigInteger.TWO) < 0) {
			throw new IllegalArgumentException("N must be greater than 1!");
		}
		if (numberVariables < 1) {
			throw new IllegalArgumentException("numberVariables must be greater than 0!");
		}
		this.N = N;
		this.numberVariables = numberVariables;
		this.One = new Polynomial(N, new Monomial(numberVariables), BigInteger.ONE);
		this.MinusOne = new Polynomial(N, new Monomial(numberVariables), N.subtract(BigInteger.ONE));
		this.Zero = new Polynomial(N, numberVariables);
	}

	@Override
	public BigInteger characteristic() {
		return N;
	}

	@Override
	public Polynomial add(Polynomial left, Polynomial right) {
		// The cast succeeds because Polynomial's arithmetic always returns a new Polynomial.
		// Mismatched moduli or variable counts throw IllegalArgumentException from castPolynomial.
		return (Polynomial) left.add(right);
	}

	@Override
	public Polynomial subtract(Polynomial left, Polynomial right) {
		return (Polynomial) left.subtract(right);
	}

	@Override
	public Polynomial negate(Polynomial element) {
		return (Polynomial) element.negate();
	}

	@Override
	public Polynomial multiply(Polynomial left, Polynomial right) {
		return (Polynomial) left.multiply(right);
	}

	@Override
	public Polynomial multiply(BigInteger left, Polynomial right) {
		return (Polynomial) right.multiply(left);
	}

	@Override
	public Polynomial convert(BigInteger element) {
		// The Polynomial constructor reduces the integer modulo N, and a value that reduces to 0
		// yields the zero polynomial.
		return new Polynomial(N, new Monomial(numberVariables), element);
	}

	@Override
	public Polynomial getOne() {
		return One;
	}

	@Override
	public Polynomial getZero() {
		return Zero;
	}

	@Override
	public boolean isZero(Polynomial element) {
		return element.isZero();
	}

	@Override
	public boolean isOne(Polynomial element) {
		return element.isOne();
	}

	@Override
	public Polynomial sampleUniformly(Random rnd) {
		// The ring is infinite even with reduced coefficients, so uniform sampling is refused.
		throw new IllegalArgumentException("Cannot sample uniformly from a polynomial ring!");
	}

	@Override
	public Polynomial normalize(Polynomial element) {
		// Polynomials are already stored in reduced form, so no further work is needed here.
		return element;
	}

	@Override
	public Polynomial getNegativeOne() {
		return MinusOne;
	}

}
