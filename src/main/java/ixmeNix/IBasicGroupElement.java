package ixmeNix;

import java.math.BigInteger;

/**
 * Self-typed element interface: G is the implementing type, so multiply, power and clone return
 * it. The equals overload here takes IBasicGroupElement and does not override Object.equals, so
 * implementations needing equals(Object) declare it separately, as GroupElement does.
 */
public interface IBasicGroupElement<G> {
	
	/**
	 * Returns the number of different elements in the group this group element belongs to.
	 * Note that you must store some kind of connection between elements and the groups they
	 * belong to, as this method does not specify a parameter (e.g. the other element in the
	 * operation) that has the same group as this method's return value.
	 * 
	 * @return the order of the group this element is part of
	 */
	public BigInteger getGroupOrder();
	
	/**
	 * Performs the multiplication of this group element and the given otherElement and returns the result.
	 * 
	 * @param otherElement the other factor in the multiplication
	 * @return the the result of the multiplication this * otherElement
	 * @throws IllegalArgumentException if the given otherElement is not in the same group as this group element
	 * @throws NullPointerException if the given otherElement is null
	 */
	public G multiply(G otherElement)
		throws IllegalArgumentException, NullPointerException;
	
	/**
	 * Returns the new group element that is the result of applying the this group element to a power like this^exponent. 
	 * 
	 * @param exponent the ring element this group element is exponentiated by
	 * @return this^exponent
	 * @throws IllegalArgumentException if there is a serious problem causing a valid power to be inhibited
	 * @throws NullPointerException if the given exponent is null
	 */
	public G power(BigInteger exponent)
		throws IllegalArgumentException, NullPointerException;
	
	/**
	 * Returns the group inverse of this group element as a new object.
	 * This method is equivalent to calling power(-1) and might be implemented as such.
	 * 
	 * @return This group element's group inverse
	 * @throws IllegalArgumentException if there is a serious problem causing a valid power to be inhibited
	 */
	default public G invert()
		throws IllegalArgumentException
	{
		// This default inverts with exponent -1. AlgebraicGroupElement overrides it with ring
		// negation instead.
		return power(BigInteger.ONE.negate());
	}
	
	/**
	 * Returns a new object with the same class and object state as this instance but not the same reference.
	 * 
	 * @return a copy of this group element
	 */
	public G clone();
	
	/**
	 * Checks equality between this group element and the given otherElement.
	 * This method should return true if and only if
	 * (this.getGroupOrder() == otherElement.getGroupOrder()) and
	 * (the group representation of this group element is equal to the group representation of the otherElement)
	 * 
	 * @param otherElement the element to compare this instance to
	 * @return true if and only if both conditions above hold true
	 */
	public boolean equals(IBasicGroupElement<G> otherElement);
	
}
