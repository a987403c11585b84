package utils;

import java.math.BigInteger;
import java.util.Random;

public class NumberUtils {

	/**
	 * Returns a uniformly random integer in [0, upperBound), drawn from the
	 * given source of randomness alone.
	 * 
	 * @param rnd the source of randomness
	 * @param upperBound the exclusive upper bound, must be positive
	 * @return a uniformly random integer below upperBound
	 */
	public static BigInteger getRandomBigInteger(Random rnd, BigInteger upperBound) {
		BigInteger result;
		do {
			result = new BigInteger(upperBound.bitLength(), rnd);
		} while (result.compareTo(upperBound) >= 0);
		return result;
	}

}
