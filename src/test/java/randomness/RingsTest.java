/*
 * Tests the modular and polynomial rings and the group with polynomial exponents. It covers
 * arithmetic in Z_7 and in two-variable polynomials modulo 101, their text form and degree, and
 * coefficients kept as given when the modulus is zero. It also checks exponent laws in a group
 * over polynomials and the refusal to sample uniformly from an infinite ring.
 */
package randomness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixmeNix.AlgebraicGroup;
import ixmeNix.AlgebraicGroupElement;

import java.math.BigInteger;
import java.util.Random;

import org.junit.jupiter.api.Test;

public class RingsTest {

	private static final BigInteger N = BigInteger.valueOf(101);
	/**
	 * The ring has two variables and coefficients modulo 101, and x and y are the single monomials
	 * of variable index 0 and 1 with coefficient one, which print as X and Y.
	 */
	private final RingOfPolynomialsModuloN ring = new RingOfPolynomialsModuloN(N, 2);
	private final Polynomial x = new Polynomial(N, 2, 0, BigInteger.ONE);
	private final Polynomial y = new Polynomial(N, 2, 1, BigInteger.ONE);

	private static BigInteger big(long value) {
		return BigInteger.valueOf(value);
	}

	@Test
	public void integersModuloNWrap() {
		RingOfIntegersModuloN zn = new RingOfIntegersModuloN(big(7));
		// Modulo 7, 5 + 4 = 9 ≡ 2, 3 * 5 = 15 ≡ 1, and -3 ≡ 4, and since 3 * 5 ≡ 1, 5 is the
		// inverse of 3.
		assertEquals(big(2), zn.add(big(5), big(4)));
		assertEquals(big(1), zn.multiply(big(3), big(5)));
		assertEquals(big(4), zn.negate(big(3)));
		assertEquals(big(5), zn.invert(big(3)));
		// A modulus of one is refused.
		assertThrows(IllegalArgumentException.class, () -> new RingOfIntegersModuloN(BigInteger.ONE));
	}

	@Test
	public void polynomialArithmetic() {
		Polynomial sum = ring.add(x, y);
		assertEquals("1 X^1 + 1 Y^1", sum.toString());
		assertEquals(1, sum.degree);

		// (X + Y)^2 = X^2 + 2XY + Y^2, so the mixed monomial with exponents {1, 1} has coefficient
		// 2 and the degree is 2.
		Polynomial square = ring.multiply(sum, sum);
		assertEquals(2, square.degree);
		assertEquals(big(2), square.getCoefficient(new Monomial(new int[] { 1, 1 })));
		// Scaling by 101 turns every coefficient into 101 ≡ 0, so the result is zero.
		assertTrue(ring.multiply(N, x).isZero());

		Polynomial zero = ring.subtract(x, x);
		assertTrue(zero.isZero());
		// The zero polynomial prints as 0 and has degree 0, not a negative degree.
		assertEquals("0", zero.toString());
		assertEquals(0, zero.degree);

		assertTrue(ring.isOne(ring.getOne()));
		// 102 ≡ 1 mod 101, so the converted constant counts as one, while adding x to one does
		// not.
		assertTrue(ring.isOne(ring.convert(big(102))));
		assertFalse(ring.isOne(ring.add(ring.getOne(), x)));
		assertFalse(ring.isOne(x));
	}

	@Test
	public void polynomialsOverTheIntegersKeepRawCoefficients() {
		// A modulus of zero means no reduction, so -5 and -7 stay negative.
		assertEquals("-5 X^1", new Polynomial(BigInteger.ZERO, 1, 0, big(-5)).toString());
		assertEquals(big(-7), new Polynomial(BigInteger.ZERO, new Monomial(1), big(-7)).getCoefficient(new Monomial(1)));
	}

	@Test
	public void polynomialGroupWorksOnExponents() {
		AlgebraicGroup<Polynomial> group = AlgebraicGroup.createGroup(N, 2);
		AlgebraicGroupElement<Polynomial> g = new AlgebraicGroupElement<>(group, group.encode(group.ring.getOne()));
		AlgebraicGroupElement<Polynomial> gx = g.algebraicPower(x);

		assertTrue(gx.multiply(g.algebraicPower(y)).equals(g.algebraicPower(ring.add(x, y))));
		assertTrue(gx.algebraicPower(y).equals(g.algebraicPower(ring.multiply(x, y))));
		assertTrue(gx.invert().multiply(gx).equals(g.algebraicPower(ring.getZero())));
		assertFalse(gx.equals(g));
	}

	@Test
	public void samplingInfiniteRingsIsRefused() {
		// Both the integers and this polynomial ring are infinite, so neither can be sampled
		// uniformly.
		assertThrows(IllegalArgumentException.class, () -> new RingOfIntegers().sampleUniformly(new Random()));
		assertThrows(IllegalArgumentException.class, () -> ring.sampleUniformly(new Random()));
	}

}
