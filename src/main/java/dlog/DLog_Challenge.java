package dlog;

import ixmeNix.IBasicGroupElement;

/**
 * A discrete logarithm challenge.<br>
 * <br>
 * You will only be given a generator g of a group and a group element
 * x = g^d. Your task as an adversary is to find d.
 */
public class DLog_Challenge<G extends IBasicGroupElement<G>>
{
	/**
	 * Both fields are final and public, so a challenge only ever exposes g and x = g^d and never d
	 * itself.
	 */
	public final G generator;
	public final G x;
	
	public DLog_Challenge(G generator, G x) {
		this.generator = generator;
		this.x = x;
	}
	
}
