/*
 * Adapts an AlgebraicGroupElement with BigInteger exponents to IGroupElement by delegation: each
 * operation unwraps the inner element, lets it compute, and wraps the result in a new
 * GroupElement. Other operands are unwrapped by extractGroupElement, which accepts only
 * GroupElement instances, so mixing in another IGroupElement implementation fails.
 */
package ixmeNix;

import java.math.BigInteger;

public final class GroupElement implements IGroupElement {
	
	public static boolean isValid(Object o) {
		if (null == o) {
			return false;
		}
		return (o instanceof GroupElement);
	}
	
	public final AlgebraicGroupElement<BigInteger> groupElement;
	
	/**
	 * Null gives NullPointerException and a non-GroupElement gives IllegalArgumentException,
	 * matching the exceptions multiply declares.
	 */
	private static AlgebraicGroupElement<BigInteger> extractGroupElement(Object otherElement)
		throws IllegalArgumentException, NullPointerException
	{
		if (otherElement == null) {
			throw new NullPointerException("otherElement is null!");
		} else if (otherElement instanceof GroupElement) {
			GroupElement other = (GroupElement)otherElement;
			return other.groupElement;
		} else {
			throw new IllegalArgumentException("otherElement does not implement GroupElement!");
		}
	}
	
	public GroupElement(AlgebraicGroup<BigInteger> group, BigInteger primeFieldExponent) {
		// The exponent is encoded into the group first, so exponents that normalize alike produce
		// elements with the same handle.
		this(new AlgebraicGroupElement<BigInteger>(group, group.encode(primeFieldExponent)));
	}
	
	public GroupElement(AlgebraicGroupElement<BigInteger> groupElement) {
		this.groupElement = groupElement;
	}

	@Override
	public BigInteger getGroupOrder() {
		return groupElement.getGroupOrder();
	}

	@Override
	public IGroupElement multiply(IGroupElement otherElement)
		throws IllegalArgumentException, NullPointerException
	{
		AlgebraicGroupElement<BigInteger> otherGroupElement = extractGroupElement(otherElement);
		return new GroupElement(groupElement.multiply(otherGroupElement));
	}

	@Override
	public IGroupElement power(BigInteger exponent)
		throws IllegalArgumentException, NullPointerException
	{
		return new GroupElement(groupElement.power(exponent));
	}

	@Override
	public IGroupElement clone() {
		return new GroupElement(groupElement.clone());
	}

	@Override
	public boolean equals(Object otherObject) {
		try {
			AlgebraicGroupElement<BigInteger> otherGroupElement = extractGroupElement(otherObject);
			// Exceptions from extraction become false, so null or foreign objects are simply
			// unequal.
			return groupElement.equals(otherGroupElement);
		} catch (Exception e) {
			// otherObject is null or not a GroupElement
			return false;
		}
	}
	
	@Override
	public boolean equals(IBasicGroupElement<IGroupElement> otherElement) {
		return equals((Object)otherElement);
	}
	
	@Override
	public int hashCode() {
		if (groupElement == null) {
			return 0;
		} else {
			// The handle serves as hash, consistent with equals because equal elements share a
			// handle.
			return groupElement.handle;
		}
	}
	
}
