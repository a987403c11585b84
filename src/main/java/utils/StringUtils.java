package utils;

import java.util.Random;

public class StringUtils {

	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	/**
	 * Returns a random alphanumeric string of the given length, drawn from
	 * the given source of randomness alone.
	 * 
	 * @param rnd the source of randomness
	 * @param length the length of the string
	 * @return a random string
	 */
	public static String generateRandomString(Random rnd, int length) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(ALPHABET.charAt(rnd.nextInt(ALPHABET.length())));
		}
		return sb.toString();
	}

}
