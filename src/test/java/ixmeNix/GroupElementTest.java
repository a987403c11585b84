/*
 * Checks that group elements in a group of order 101 combine by adding and multiplying their
 * exponents modulo that order. It also checks that operations refuse an element whose handle the
 * group never issued, on either side of the call, and a null argument.
 */
package ixmeNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

public class GroupElementTest {

	private static final BigInteger P = BigInteger.valueOf(101);

	@Test
	public void operationsWorkOnExponentsModuloTheOrder() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(P);
		GroupElement g = new GroupElement(group, BigInteger.ONE);
		IGroupElement g5 = g.power(BigInteger.valueOf(5));

		assertEquals(P, g.getGroupOrder());
		// Exponents reduce modulo 101: 5 + 7 = 12, 5 * 30 = 150 ≡ 49, the inverse of g^5 is g^(101
		// - 5) = g^96, and 106 ≡ 5, while 5 ≢ 1 keeps g^5 apart from g.
		assertTrue(g5.multiply(g.power(BigInteger.valueOf(7))).equals(g.power(BigInteger.valueOf(12))));
		assertTrue(g5.power(BigInteger.valueOf(30)).equals(g.power(BigInteger.valueOf(49))));
		assertTrue(g5.invert().equals(g.power(BigInteger.valueOf(96))));
		assertTrue(g5.equals(g.power(BigInteger.valueOf(106))));
		assertFalse(g5.equals(g));
	}

	@Test
	public void refusesTamperedAndNullElements() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(P);
		GroupElement g = new GroupElement(group, BigInteger.ONE);
		// the group knows only g's handle, so any other handle is unknown
		GroupElement tampered = new GroupElement(new AlgebraicGroupElement<>(group, g.groupElement.handle + 1));

		// The receiver and the argument are both checked, since multiplying by tampered and
		// powering tampered itself each throw.
		assertThrows(IllegalArgumentException.class, () -> g.multiply(tampered));
		assertThrows(IllegalArgumentException.class, () -> tampered.power(BigInteger.TWO));
		assertThrows(NullPointerException.class, () -> g.multiply(null));
	}

}
