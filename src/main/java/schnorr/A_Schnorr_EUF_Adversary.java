/*
 * Schnorr forger that does not forge: it recovers the secret exponent by decoding group elements
 * and then signs honestly. run draws numMessages messages and nonces from rng and queries the
 * challenger's hash on each (message, base^nonce) pair. With probability about success_probability
 * it then signs one entry picked at random. Every draw in run comes from rng, so calling reset
 * with the same seed before two runs replays the same messages, nonces and index, and only the
 * oracle's answers can differ.
 */
package schnorr;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

import utils.NumberUtils;
import utils.StringUtils;

public abstract class A_Schnorr_EUF_Adversary implements I_Schnorr_EUF_Adversary<IGroupElement, BigInteger> {
    
    Schnorr_PK<IGroupElement> pk;
    I_Schnorr_EUF_Challenger<IGroupElement, BigInteger> challenger;

    // Length of Strings
    final int MESSAGELENGTH = 30;
    /**
     * Scale of the success draw: nextInt(100) yields 0 to 99, which is compared with 100 times
     * success_probability.
     */
    final int SUCCESS_PRECISION = 100;

    /**
     * Only ever incremented, so it counts every reset since construction.
     */
    private int resetCounter;
    private AlgebraicGroup<BigInteger> group;
    
    Random rng;
    boolean testHashConsistency;
    
    ArrayList<String> messages;
    /**
     * Parallel lists: hashes[i] is the oracle answer for messages[i] with commitment
     * base^hashRs[i].
     */
    ArrayList<BigInteger> hashRs;
    ArrayList<BigInteger> hashes;
    // Probability that run returns a forgery
    double success_probability;
    int numMessages;

    public A_Schnorr_EUF_Adversary(AlgebraicGroup<BigInteger> group, boolean testHashConsistency) {
        this(group, 1, 1, testHashConsistency);
    }

    public A_Schnorr_EUF_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double success_probability, boolean testHashConsistency) {
        this.group = group;
        rng = new Random();
        this.resetCounter = 0;
        this.numMessages = numMessages;
        this.success_probability = success_probability;
        this.testHashConsistency = testHashConsistency;
    }

    @Override
    public void reset(long seed) {
        this.resetCounter += 1;
        this.rng.setSeed(seed);
    }

    public boolean hasOptimalResets() {
        // Two resets cover one run plus one rewound run.
        return resetCounter <= 2;
    }

    @Override
    public SchnorrSolution<BigInteger> run(I_Schnorr_EUF_Challenger<IGroupElement, BigInteger> challenger) {
        // Fresh lists on each run, so a replay after reset holds only its own entries.
        this.messages = new ArrayList<>();
        this.hashRs = new ArrayList<>();
        this.hashes = new ArrayList<>();
        this.pk = challenger.getChallenge();
        this.challenger = challenger;
        for (int i = 0; i < numMessages; i++) {
            var message = StringUtils.generateRandomString(this.rng, MESSAGELENGTH);
            var hashRand = NumberUtils.getRandomBigInteger(this.rng, pk.base.getGroupOrder());
            this.messages.add(message);
            this.hashRs.add(hashRand);
            this.hashes.add(challenger.hash(message, pk.base.power(hashRand)));
        }
        // A checking forger gives up when any answer is null or differs on a repeated query.
        if (testHashConsistency && !areHashesConsistent()) {
            return null;
        }
        // numMessages must be at least 1, since nextInt(0) throws IllegalArgumentException.
        int cand_message_idx = this.rng.nextInt(this.messages.size());
        // Example: success_probability 0.5 lets draws 0 to 50 pass, 51 of 100; at 1, every draw
        // passes.
        var guess = this.rng.nextInt(SUCCESS_PRECISION) <= SUCCESS_PRECISION * success_probability;
        if (guess) {
            return solve(cand_message_idx);
        } else {
            return null;
        } 
    }

    boolean areHashesConsistent() {
        for (int i = 0; i < this.messages.size(); i++) {
            if (hashes.get(i) == null) {
                return false;
            }
            if (!hashes.get(i).equals(this.challenger.hash(this.messages.get(i), pk.base.power(hashRs.get(i))))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The secret exponent is decode(key) times the inverse of decode(base) mod the group order q;
     * modInverse throws ArithmeticException if decode(base) has no inverse mod q.
     */
    private BigInteger getSK () {
        var bigbase = decode(this.pk.base);
        return decode(pk.key).multiply(bigbase.modInverse(this.pk.base.getGroupOrder())).mod(this.pk.base.getGroupOrder());
    }

    private BigInteger decode(IGroupElement element) {
        // works only on test classes
        var handle = ((GroupElement)element).groupElement.handle;
        return group.decode(handle);
    }

    SchnorrSolution<BigInteger> solve(int idx) {
        var sk = getSK();

        var message = this.messages.get(idx);
        var hashrand = this.hashRs.get(idx);
        var hash = this.hashes.get(idx);
        // s = c·sk + r mod q, so base^s·key^(−c) yields base^r, the commitment that was hashed for
        // this message.
        var sigma = hash.multiply(sk).add(hashrand).mod(this.pk.base.getGroupOrder());
        var forgery = new SchnorrSignature<BigInteger>(hash, sigma);
        return new SchnorrSolution<BigInteger>(message, forgery);
    }
}
