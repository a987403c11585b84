/*
 * Tests the Schnorr EUF-NMA adversaries against a stub challenger over a group of order 1000003,
 * with public key g^4242 and a record of every hash query. One test resets the adversary to the
 * same seed twice and expects identical queries and forgeries, then checks the forgery against the
 * verification equation. The other expects the constant-hash adversary to return null when the
 * hash changes per query and a forgery when it does not.
 */
package schnorr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class Schnorr_EUFNMA_AdversaryTest {

	private static final BigInteger Q = BigInteger.valueOf(1000003);
	private final AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(Q);
	private final IGroupElement g = new GroupElement(group, BigInteger.ONE);

	/**
	 * A challenger whose hash is a fixed function of the message, or, if not
	 * consistent, a new answer on each query.
	 */
	private class Challenger implements I_Schnorr_EUFNMA_Challenger<IGroupElement, BigInteger> {
		/**
		 * The key's exponent is fixed, so the two challengers in one test share the same public
		 * key.
		 */
		final Schnorr_PK<IGroupElement> pk = new Schnorr_PK<>(g, g.power(BigInteger.valueOf(4242)));
		final List<String> queries = new ArrayList<>();
		final boolean consistent;

		Challenger(boolean consistent) {
			this.consistent = consistent;
		}

		@Override
		public Schnorr_PK<IGroupElement> getChallenge() {
			return pk;
		}

		@Override
		public SchnorrSignature<BigInteger> sign(String message) {
			return null;
		}

		@Override
		public BigInteger hash(String message, IGroupElement commitment) {
			queries.add(message);
			// A consistent hash keeps the low 16 bits of the message's hashCode, so it depends
			// only on the message. Otherwise the hash is the running query count 1, 2, 3, and so
			// on, so asking about the same message again gives a new value.
			return BigInteger.valueOf(consistent ? message.hashCode() & 0xffff : queries.size());
		}
	}

	@Test
	public void sameSeedGivesSameValidForgery() {
		Schnorr_EUFNMA_Adversary adversary = new Schnorr_EUFNMA_Adversary(group, 3, 1);
		Challenger first = new Challenger(true);
		Challenger second = new Challenger(true);
		adversary.reset(7);
		SchnorrSolution<BigInteger> forgery = adversary.run(first);
		adversary.reset(7);
		SchnorrSolution<BigInteger> again = adversary.run(second);

		// With these constructor arguments the run makes exactly three hash queries, and the same
		// seed repeats them in the same order.
		assertEquals(3, first.queries.size());
		assertEquals(first.queries, second.queries);
		assertEquals(forgery.message, again.message);
		assertEquals(forgery.signature.c, again.signature.c);
		assertEquals(forgery.signature.s, again.signature.s);
		// g^s = R * pk^c, with c the hash of (message, R)
		IGroupElement commitment = g.power(forgery.signature.s).multiply(first.pk.key.power(forgery.signature.c.negate()));
		assertEquals(first.hash(forgery.message, commitment), forgery.signature.c);
	}

	@Test
	public void hashConstAdversaryGivesUpOnInconsistentHashes() {
		assertNull(new Schnorr_EUFNMA_hashConst_Adversary(group, 3, 1).run(new Challenger(false)));
		assertNotNull(new Schnorr_EUFNMA_hashConst_Adversary(group, 3, 1).run(new Challenger(true)));
	}

}
