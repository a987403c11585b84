/*
 * Holds a forged message together with the signature claimed for it.
 */
package schnorr;

public class SchnorrSolution<E> {
	// the message that was forged
	public final String message;
	public final SchnorrSignature<E> signature;

	public SchnorrSolution(String message, SchnorrSignature<E> signature) {
		this.message = message;
		this.signature = signature;
	}
}
