/*
 * Concrete forger with no logic of its own. It exposes the inherited forging under the EUFNMA
 * adversary type, with hash-consistency checking off unless the four-argument constructor turns it
 * on.
 */
package schnorr;

import ixmeNix.AlgebraicGroup;
import ixmeNix.IGroupElement;

import java.math.BigInteger;

public class Schnorr_EUFNMA_Adversary extends A_Schnorr_EUF_Adversary implements I_Schnorr_EUFNMA_Adversary<IGroupElement, BigInteger> {

    public Schnorr_EUFNMA_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double success_probability) {
        this(group, numMessages, success_probability, false);
    }

    public Schnorr_EUFNMA_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double success_probability, boolean testHashConsistency) {
        super(group, numMessages, success_probability, testHashConsistency);
    }
}
