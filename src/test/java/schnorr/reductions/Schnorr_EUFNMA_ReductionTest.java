/*
 * Runs the Schnorr EUF-NMA reduction against a DLog challenger over a group of prime order 2^127 -
 * 1. With a forging adversary, the returned exponent must be accepted within the optimal number of
 * resets. With an adversary that never forges, the answer must be rejected.
 */
package schnorr.reductions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dlog.DLog_Challenger;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import schnorr.Schnorr_EUFNMA_Adversary;

public class Schnorr_EUFNMA_ReductionTest {

	// the Mersenne prime 2^127 - 1: two random hashes are equal only by a negligible chance
	private final AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(BigInteger.TWO.pow(127).subtract(BigInteger.ONE));
	private final DLog_Challenger challenger = new DLog_Challenger(new GroupElement(group, BigInteger.ONE));

	@Test
	public void solvesTheChallengeWithAtMostTwoResets() {
		Schnorr_EUFNMA_Adversary adversary = new Schnorr_EUFNMA_Adversary(group, 10, 1);

		// The reduction's answer is checked by the same challenger that issued the problem, and
		// hasOptimalResets then asks the adversary whether it was reset no more often than
		// allowed.
		assertTrue(challenger.checkSolution(new Schnorr_EUFNMA_Reduction(adversary).run(challenger)));
		assertTrue(adversary.hasOptimalResets());
	}

	@Test
	public void failsWithoutForgery() {
		// a negative success probability: the adversary never forges
		Schnorr_EUFNMA_Adversary adversary = new Schnorr_EUFNMA_Adversary(group, 10, -1);

		assertFalse(challenger.checkSolution(new Schnorr_EUFNMA_Reduction(adversary).run(challenger)));
	}

}
