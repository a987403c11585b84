/*
 * Defines generic ring operations over an element type E, including constants, tests, conversion
 * from integers, normalization and uniform sampling, so algorithms can work with any
 * implementation.
 */
package randomness;

import java.math.BigInteger;
import java.util.Random;

public interface Ring<E> {

	/**
	 * Find characteristic
	 */
	public BigInteger characteristic();

	public E add(E left, E right);

	public E subtract(E left, E right);

	public E negate(E element);

	public E multiply(E left, E right);

	public E multiply(BigInteger left, E right);

	public E convert(BigInteger element);

	public E getOne();

	public E getZero();

	public E getNegativeOne();

	public boolean isZero(E element);

	public boolean isOne(E element);

	public E sampleUniformly(Random rnd);

	public E normalize(E element);

}
