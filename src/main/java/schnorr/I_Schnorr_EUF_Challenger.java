/*
 * Contract a Schnorr adversary uses: public key, signing and hash oracles.
 */
package schnorr;

import basics.IChallenger;

public interface I_Schnorr_EUF_Challenger<G,E> extends IChallenger {

	public Schnorr_PK<G> getChallenge();

	public SchnorrSignature<E> sign(String message);

	public E hash(String message, G commitment);
}
