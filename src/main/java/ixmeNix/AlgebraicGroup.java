package ixmeNix;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import randomness.Polynomial;
import randomness.Ring;
import randomness.RingOfIntegers;
import randomness.RingOfIntegersModuloN;
import randomness.RingOfPolynomialsModuloN;

/**
 * A group whose elements are opaque random int handles. The exponent behind each handle lives only
 * in this instance's maps. The group operation adds exponents in the ring, and exponentiation
 * multiplies them.
 */
public class AlgebraicGroup<E> {

	/**
	 * These two maps are always inverse to each other, since entries are only added together in
	 * encode. TreeMap needs mutually comparable keys of type E, otherwise the first put throws
	 * ClassCastException. Neither map is synchronized.
	 */
	private final Map<Integer, E> handlesToExponents = new TreeMap<Integer, E>();
	private final Map<E, Integer> exponentsToHandles = new TreeMap<E, Integer>();
	
	private final SecureRandom RNG = new SecureRandom();
	
	public final Ring<E> ring;

	public AlgebraicGroup(Ring<E> ring) {
		this.ring = ring;
	}
	
	/**
	 * Safely converts a handle of a group element to its corresponding
	 * discrete logarithm group exponent.<br>
	 * <br>
	 * Note that a handle is only a random number that is generated when
	 * a group element is constructed and its sole purpose is to prevent
	 * the attacker from even trying to take advantage of the number structure
	 * of the dlog group exponents.<br>
	 * <br>
	 * If the given handle is unknown to this group, an
	 * {@link IllegalArgumentException} is thrown.
	 * 
	 * @param handle the handle of the GroupElement to be converted to its dlog exponent
	 * @return the dlog exponent of the group element the given handle corresponds to
	 * @throws IllegalArgumentException if the handle is unknown
	 * 
	 * @see #encode(Object)
	 * @see AlgebraicGroupElement#handle
	 */
	public E decode(int handle)
		throws IllegalArgumentException
	{
		// The key is checked first because get returns null for an unknown handle instead of
		// throwing.
		if (!handlesToExponents.containsKey(handle)) {
			throw new IllegalArgumentException("invalid group handle");
		} else {
			return handlesToExponents.get(handle);
		}
	}
	
	/**
	 * Converts an algebraic group exponent to a random handle so that
	 * group elements can be passed around without revealing the
	 * discrete logarithm contained in them.<br>
	 * <br>
	 * When this method is called with a group exponent that was
	 * already converted earlier using this method (in this group),
	 * this method will always return the same handle.
	 * 
	 * @param exponent the group exponent to encode
	 * @return the group exponent's randomly generated group handle
	 * 
	 * @see #decode(int)
	 * @see AlgebraicGroupElement#handle
	 */
	public int encode(E exponent) {
		
		// Make sure all equivalent exponents map to the same group element
		E normalized = ring.normalize(exponent);
		// Equal normalized exponents always get the same handle, so comparing handles compares
		// elements.
		if (exponentsToHandles.containsKey(normalized)) {
			return exponentsToHandles.get(normalized);
		} else {
			int handle;
			
			// Drawing again until the handle is unused keeps handles unique across exponents. Any
			// int, including 0 and negatives, can be a handle.
			do {
				handle = RNG.nextInt();
			}
			while (handlesToExponents.containsKey(handle));
			
			handlesToExponents.put(handle, normalized);
			exponentsToHandles.put(normalized, handle);
			
			return handle;
		}
	}
	
	/**
	 * Performs a group operation. In this group representation
	 * this method adds the exponents of the given elements in the ring.
	 * It takes the given handles and calculates the handle of the product
	 * of the two group elements corresponding to the given handles.
	 * 
	 * @param handle1
	 * @param handle2
	 * @return the handle of handle1 * handle2
	 * 
	 * @see #encode(Object)
	 * @see #decode(int)
	 * @see AlgebraicGroupElement#multiply(AlgebraicGroupElement)
	 */
	public int performGroupOperation(int handle1, int handle2)
		throws IllegalArgumentException
	{
		if (!handlesToExponents.containsKey(handle1)) {
			throw new IllegalArgumentException("invalid handle handle1!");
		}
		if (!handlesToExponents.containsKey(handle2)) {
			throw new IllegalArgumentException("invalid handle handle2!");
		}
		
		E exp1 = handlesToExponents.get(handle1);
		E exp2 = handlesToExponents.get(handle2);
		// The sum is encoded again, so an existing handle is reused if that product was seen
		// before.
		return encode(ring.add(exp1, exp2));
	}
	
	/**
	 * Performs an exponentiation. In this group representation
	 * this method multiplies the exponent of the given element with
	 * the given ring element.
	 * 
	 * @param handle
	 * @param exponent
	 * @return the handle of handle^exponent
	 * 
	 * @see #encode(Object)
	 * @see #decode(int)
	 * @see AlgebraicGroupElement#algebraicPower(Object)
	 */
	public int performExponentiation(int handle, E exponent)
		throws IllegalArgumentException
	{
		if (!handlesToExponents.containsKey(handle)) {
			throw new IllegalArgumentException("invalid group handle!");
		}
		
		E exp = handlesToExponents.get(handle);
		return encode(ring.multiply(exp, exponent));
	}
	
	/**
	 * The three factories differ only in the ring used for exponents.
	 */
	public static AlgebraicGroup<BigInteger> createGroup() {
		return new AlgebraicGroup<BigInteger>(new RingOfIntegers());
	}
	
	public static AlgebraicGroup<BigInteger> createGroup(BigInteger order) {
		return new AlgebraicGroup<BigInteger>(new RingOfIntegersModuloN(order));
	}
	
	public static AlgebraicGroup<Polynomial> createGroup(BigInteger characteristic, int numberVariables) {
		return new AlgebraicGroup<Polynomial>(new RingOfPolynomialsModuloN(characteristic, numberVariables));
	}
	
}
