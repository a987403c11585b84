/*
 * Turns a Schnorr forger into a discrete-log solver by forking. The DLog challenge (generator, x)
 * becomes the public key, and the hash oracle is answered lazily from a map. The adversary runs
 * once, is rewound with the same seed and has its forged query answered anew. Two forgeries on one
 * message with different challenges yield the exponent.
 */
package schnorr.reductions;

import dlog.DLog_Challenge;
import dlog.I_DLog_Challenger;

import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import schnorr.I_Schnorr_EUFNMA_Adversary;
import schnorr.SchnorrSolution;
import schnorr.Schnorr_PK;

import utils.NumberUtils;
import utils.Pair;

public class Schnorr_EUFNMA_Reduction extends A_Schnorr_EUFNMA_Reduction { 

    private final SecureRandom rnd = new SecureRandom();
    // the random oracle's answers to (message, commitment)
    private final Map<Pair<String, IGroupElement>, BigInteger> hashes = new HashMap<>();
    private Schnorr_PK<IGroupElement> pk;

    public Schnorr_EUFNMA_Reduction(I_Schnorr_EUFNMA_Adversary<IGroupElement, BigInteger> adversary) {
        super(adversary);
    }

    @Override
    public Schnorr_PK<IGroupElement> getChallenge() {
        return pk;
    }

    @Override
    public BigInteger hash(String message, IGroupElement commitment) {
        // Memoized, so a repeated query gets the same answer. pk must be set by run first, because
        // randomExponent reads its order.
        return hashes.computeIfAbsent(new Pair<>(message, commitment), p -> randomExponent());
    }

    @Override
    public BigInteger run(I_DLog_Challenger<IGroupElement> dlogChallenger) {
        DLog_Challenge<IGroupElement> challenge = dlogChallenger.getChallenge();
        pk = new Schnorr_PK<>(challenge.generator, challenge.x);
        long seed = rnd.nextLong();
        adversary.reset(seed);
        SchnorrSolution<BigInteger> first = adversary.run(this);
        if (first == null) {
            return null;
        }
        // Fork: rewind the adversary and answer the forged hash query anew
        BigInteger c = first.signature.c;
        BigInteger s = first.signature.s;
        // base^s·key^(−c) equals the forger's commitment base^r, so this key matches the query
        // behind the first forgery.
        IGroupElement commitment = pk.base.power(s).multiply(pk.key.power(c.negate()));
        hashes.put(new Pair<>(first.message, commitment), randomExponent());
        adversary.reset(seed);
        SchnorrSolution<BigInteger> second = adversary.run(this);
        // Equal challenges would make c − c2 zero and have no inverse mod q.
        if (second == null || !second.message.equals(first.message) || second.signature.c.equals(c)) {
            return null;
        }
        BigInteger q = pk.base.getGroupOrder();
        // x = (s1 − s2)/(c1 − c2) mod q. Example: q=11, x=3, r=5, c1=2, c2=7 gives s1=0, s2=4;
        // (−4)·(−5)^(−1) = −4·2 = −8 ≡ 3.
        return s.subtract(second.signature.s).multiply(c.subtract(second.signature.c).modInverse(q)).mod(q);
    }

    private BigInteger randomExponent() {
        return NumberUtils.getRandomBigInteger(rnd, pk.base.getGroupOrder());
    }
}
