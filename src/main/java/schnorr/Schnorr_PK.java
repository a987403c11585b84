/*
 * Two final group elements, base and key, that getChallenge hands to the adversary.
 */
package schnorr;

public class Schnorr_PK<G> {
	public final G key;
	// public key = base^x
	public final G base;
	
	public Schnorr_PK(G base, G key) {
		this.base = base;
		this.key = key;
	}
}
