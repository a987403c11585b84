package schnorr;

import basics.IAdversary;

/**
 * Adversary run against a Schnorr challenger that returns a forged message and signature.
 */
public interface I_Schnorr_EUF_Adversary<G,E> extends IAdversary<I_Schnorr_EUF_Challenger<G,E>, SchnorrSolution<E>> {
	// Resets the randomness of the adversary to the given seed
	public void reset(long seed);
}
