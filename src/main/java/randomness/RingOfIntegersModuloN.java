/*
 * Implements arithmetic modulo N on BigInteger values. Each operation reduces its result into [0,
 * N), and the zero and one tests reduce their input first, so unreduced arguments are accepted.
 */
package randomness;

import java.math.BigInteger;
import java.util.Random;

import utils.NumberUtils;

public class RingOfIntegersModuloN implements Ring<BigInteger> {

	public final BigInteger N;

	public final BigInteger MinusOne;

	/**
	 * Requires N >= 2. The value -1 is stored as its representative N-1, for example 6 when N = 7.
	 */
	public RingOfIntegersModuloN(BigInteger N) {
		if (N.compareTo(BigInteger.TWO) < 0) {
			throw new IllegalArgumentException("N must be greater than 1!");
		}
		this.N = N;
		this.MinusOne = N.subtract(BigInteger.ONE);
	}

	@Override
	public BigInteger characteristic() {
		return N;
	}

	@Override
	public BigInteger add(BigInteger left, BigInteger right) {
		return left.add(right).mod(N);
	}

	@Override
	public BigInteger subtract(BigInteger left, BigInteger right) {
		return left.subtract(right).mod(N);
	}

	@Override
	public BigInteger negate(BigInteger element) {
		return element.negate().mod(N);
	}

	@Override
	public BigInteger multiply(BigInteger left, BigInteger right) {
		return left.multiply(right).mod(N);
	}

	@Override
	public BigInteger convert(BigInteger element) {
		return element.mod(N);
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
		return element.mod(N).signum() == 0;
	}

	@Override
	public boolean isOne(BigInteger element) {
		return element.mod(N).equals(BigInteger.ONE);
	}

	@Override
	public BigInteger sampleUniformly(Random rnd) {
		// Passes N as the bound to NumberUtils.getRandomBigInteger.
		return NumberUtils.getRandomBigInteger(rnd, N);
	}
	
	public BigInteger invert(BigInteger element) {
		// BigInteger.modInverse throws ArithmeticException when the element shares a factor with
		// N, for example 2 when N = 6.
		return element.modInverse(N);
	}

	@Override
	public BigInteger normalize(BigInteger element) {
		return element.mod(N);
	}

	@Override
	public BigInteger getNegativeOne() {
		return MinusOne;
	}

}
