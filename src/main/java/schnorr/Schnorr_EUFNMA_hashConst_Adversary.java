/*
 * Forger whose constructor fixes testHashConsistency to true, so a changed answer to a repeated
 * hash query makes run return null.
 */
package schnorr;

import ixmeNix.AlgebraicGroup;

import java.math.BigInteger;

// Adversary that checks the hashes for consistency
public class Schnorr_EUFNMA_hashConst_Adversary extends Schnorr_EUFNMA_Adversary {
    public Schnorr_EUFNMA_hashConst_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double success_probability) {
        super(group, numMessages, success_probability, true);
    }
}
