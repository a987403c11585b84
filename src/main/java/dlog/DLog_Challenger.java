/*
 * Builds one fixed discrete logarithm challenge in the constructor by drawing a secret exponent
 * with NumberUtils, raising the given element to it, and storing both elements; checkSolution then
 * tests any proposed exponent against that stored pair.
 */
package dlog;

import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.security.SecureRandom;

import utils.NumberUtils;

/**
 * 
 * An implementation of
 * {@link I_DLog_Challenger I_DLog_Challenger<IGroupElement>}
 * that picks a random discrete logarithm below the group order.
 *
 */
public class DLog_Challenger implements I_DLog_Challenger<IGroupElement> {
	
	private final SecureRandom rnd = new SecureRandom();
	
	private final DLog_Challenge<IGroupElement> challenge;
	private final BigInteger discreteLogarithm;
	
	public DLog_Challenger(IGroupElement element) {
		BigInteger groupOrder = element.getGroupOrder();
		this.discreteLogarithm = NumberUtils.getRandomBigInteger(rnd, groupOrder);
		IGroupElement x = element.power(discreteLogarithm);
		this.challenge = new DLog_Challenge<>(element, x);
	}

	@Override
	public DLog_Challenge<IGroupElement> getChallenge() {
		return this.challenge;
	}

	@Override
	public boolean checkSolution(BigInteger integer) {
		if (integer == null) {
			return false;
		} else {
			// This checks the group equation rather than comparing with discreteLogarithm, so an
			// exponent other than the stored one passes whenever it yields the same element.
			return challenge.generator.power(integer).equals(challenge.x);
		}
	}

}
