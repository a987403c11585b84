/*
 * Wraps an opaque integer handle issued by an AlgebraicGroup, so the element's exponent stays
 * inside that group's maps. Each operation passes the handle to the group, which decodes it, does
 * ring arithmetic on the exponent and encodes the result into a new handle. That handle is then
 * wrapped in a new element, and the element holds no other state than group and handle.
 */
package ixmeNix;

import java.math.BigInteger;

public class AlgebraicGroupElement<E> implements IBasicGroupElement<AlgebraicGroupElement<E>> {

	private final AlgebraicGroup<E> group;
	public final int handle;
	
	public AlgebraicGroupElement(AlgebraicGroup<E> group, int handle) {
		this.group = group;
		this.handle = handle;
	}

	@Override
	public BigInteger getGroupOrder() {
		// The reported order is the ring's characteristic, not a count of handles issued so far.
		return group.ring.characteristic();
	}

	@Override
	public AlgebraicGroupElement<E> multiply(AlgebraicGroupElement<E> otherElement)
		throws IllegalArgumentException, NullPointerException
	{
		if (otherElement == null) {
			throw new NullPointerException("otherElement was null!");
		}
		
		try {
			return new AlgebraicGroupElement<E>(
				group, group.performGroupOperation(this.handle, otherElement.handle)
			);
		} catch (Exception e) {
			// Any failure of the group call, such as an unknown handle, is reported as this single
			// exception.
			throw new IllegalArgumentException("One of the group elements has been tampered with!");
		}
	}

	@Override
	public AlgebraicGroupElement<E> power(BigInteger exponent)
		throws IllegalArgumentException, NullPointerException
	{
		if (exponent == null) {
			throw new NullPointerException("exponent was null!");
		}
		
		// BigInteger exponents are first converted into the ring's own element type, then follow
		// the same path as algebraic exponents.
		return algebraicPower(group.ring.convert(exponent));
	}
	
	public AlgebraicGroupElement<E> algebraicPower(E exponent)
		throws IllegalArgumentException, NullPointerException
	{
		if (exponent == null) {
			throw new NullPointerException("exponent was null!");
		}
		
		try {
			return new AlgebraicGroupElement<E>(
				group, group.performExponentiation(this.handle, exponent)
			);
		} catch (Exception e) {
			throw new IllegalArgumentException("This group element has been tampered with!");
		}
	}

	@Override
	public AlgebraicGroupElement<E> invert()
		throws IllegalArgumentException
	{
		// Unlike multiply, an unknown handle here surfaces decode's own exception without
		// rewrapping.
		E exponent = group.decode(handle);
		return new AlgebraicGroupElement<E>(
			group, group.encode(
				group.ring.negate(exponent)
			)
		);
	}

	@Override
	public AlgebraicGroupElement<E> clone() {
		return new AlgebraicGroupElement<E>(
			group, handle
		);
	}

	@Override
	public boolean equals(IBasicGroupElement<AlgebraicGroupElement<E>> otherElement) {
		try {
			AlgebraicGroupElement<E> otherCasted = (AlgebraicGroupElement<E>)otherElement;
			// Requires the same handle and the very same group instance, so equal handle numbers
			// from different groups compare unequal; a failed cast or null argument lands in the
			// catch.
			return (handle == otherCasted.handle) && (group == otherCasted.group);
		} catch (Exception e) {
			// Could not cast or otherElement was null
			return false;
		}
	}
	
}
