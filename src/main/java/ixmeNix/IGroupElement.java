package ixmeNix;

/**
 * This interface represents an element belonging to a multiplicative group
 * that can be exponentiated by {@link java.math.BigInteger} exponents.
 */
public interface IGroupElement extends IBasicGroupElement<IGroupElement> {
	
}
