package schnorr;

/**
 * Pair (c, s); the reduction rebuilds the commitment as base^s * key^-c.
 */
public class SchnorrSignature<E> {
	// E is the challenge that was hashed
	public final E c; 
	public final E s;
	    
	public SchnorrSignature(E c, E s) {
		this.c = c;
		this.s = s;
	}
}
