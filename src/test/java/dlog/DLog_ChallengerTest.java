/*
 * Checks that the discrete-logarithm challenger accepts its own hidden exponent and refuses both
 * the next integer and null, in an integer group of order 1000003 whose generator has exponent
 * one.
 */
package dlog;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

public class DLog_ChallengerTest {

	@Test
	public void acceptsOnlyTheDiscreteLogarithm() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(BigInteger.valueOf(1000003));
		DLog_Challenger challenger = new DLog_Challenger(new GroupElement(group, BigInteger.ONE));
		GroupElement x = (GroupElement) challenger.getChallenge().x;
		// Decoding the challenge's handle reads back the exponent the group stores for x, and the
		// first assertion requires that exponent to be the solution.
		BigInteger d = group.decode(x.groupElement.handle);

		assertTrue(challenger.checkSolution(d));
		assertFalse(challenger.checkSolution(d.add(BigInteger.ONE)));
		assertFalse(challenger.checkSolution(null));
	}

}
