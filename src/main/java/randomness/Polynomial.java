/*
 * Keeps polynomials with BigInteger coefficients, optionally reduced modulo a modulus, as a sorted
 * map from Monomial to coefficient. Every arithmetic method collects raw term entries into a list
 * and hands them to the iterable constructor, which merges like terms, reduces them and drops
 * zeros, so all results are new normalized objects. Binary operations first pass through
 * castPolynomial, which requires a Polynomial with the same variable count and modulus. The
 * leading term is the map's last key, and equality and ordering are both derived from subtraction.
 */
package randomness;

import java.math.BigInteger;
import java.util.AbstractMap.SimpleEntry;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.TreeMap;

public final class Polynomial implements IRandomVariable, Comparable<Polynomial> {

	/**
	 * Sorted in accordance with monomial.compareTo
	 */
	private final TreeMap<Monomial, BigInteger> monomials = new TreeMap<>();

	/**
	 * A modulus of zero means integer coefficients that are never reduced.
	 */
	public final BigInteger modulus;

	public final int numberVariables;

	/**
	 * Largest degree of any stored monomial, which is 0 for constants and for the zero polynomial.
	 */
	public final int degree;

	/**
	 * Constructs the zero polynomial!
	 */
	public Polynomial(BigInteger modulus, int numberVariables) {
		this.modulus = modulus;
		this.numberVariables = numberVariables;
		this.degree = 0;
	}

	/**
	 * Builds coefficient times the single variable at variableIndex, which must lie in [0,
	 * numberVariables). A coefficient that reduces to zero gives the zero polynomial with degree
	 * 0.
	 */
	public Polynomial(BigInteger modulus, int numberVariables, int variableIndex, BigInteger coefficient) {
		this.modulus = modulus;
		this.numberVariables = numberVariables;
		BigInteger coeff = modulus.signum() != 0 ? coefficient.mod(modulus) : coefficient;
		if (coeff.signum() == 0) {
			degree = 0;
		} else {
			degree = 1;
			int[] variables = new int[numberVariables];
			variables[variableIndex] = 1;
			monomials.put(new Monomial(variables), coeff);
		}
	}

	public Polynomial(BigInteger modulus, Monomial monomial, BigInteger coefficient) {
		this.modulus = modulus;
		this.numberVariables = monomial.getNumberVariables();
		BigInteger coeff = modulus.signum() != 0 ? coefficient.mod(modulus) : coefficient;
		if (coeff.signum() == 0) {
			degree = 0;
		} else {
			degree = monomial.degree;
			monomials.put(monomial, coeff);
		}
	}

	/**
	 * Like terms are combined as they arrive. With modulus 5, the entries (X,3) and (X,4) store 7
	 * mod 5 = 2, while (X,2) and (X,3) sum to 0, so X is removed. The degree is computed only
	 * after all merging is done.
	 */
	public Polynomial(BigInteger modulus, int numberVariables, Iterable<Entry<Monomial, BigInteger>> monomials) {

		this.modulus = modulus;
		this.numberVariables = numberVariables;

		for (Entry<Monomial, BigInteger> e : monomials) {

			BigInteger coefficient = e.getValue();
			Monomial m = e.getKey();

			if (numberVariables != m.getNumberVariables()) {
				throw new IllegalArgumentException("All monomials need to have the same number of variables!");
			}

			if (this.monomials.containsKey(m)) {
				coefficient = coefficient.add(this.monomials.get(m));
			}

			if (modulus.signum() != 0) {
				coefficient = coefficient.mod(modulus);
			}

			// Removing zero terms keeps the invariant that isZero relies on, namely that an empty
			// map means zero.
			if (coefficient.signum() == 0) {
				this.monomials.remove(m);
				continue;
			}

			this.monomials.put(m, coefficient);

		}

		int degree = 0;
		for (Entry<Monomial, BigInteger> e : this.monomials.entrySet()) {
			degree = Math.max(degree, e.getKey().degree);
		}
		this.degree = degree;

	}

	/**
	 * Checks happen in order: null throws NullPointerException, then a different implementation,
	 * then a variable-count mismatch, then a modulus mismatch.
	 */
	private Polynomial castPolynomial(IRandomVariable otherElement) throws IllegalArgumentException {

		if (otherElement == null) {
			throw new NullPointerException("otherElement was null!");
		}

		if (!(otherElement instanceof Polynomial)) {
			throw new IllegalArgumentException("otherElement has the wrong implementation!");
		}

		Polynomial otherPolynomial = (Polynomial) otherElement;

		if (numberVariables != otherPolynomial.numberVariables) {
			throw new IllegalArgumentException(this + " and " + otherElement
					+ " need to have the same number of variables!");
		}

		if (!Objects.equals(modulus, otherPolynomial.modulus)) {
			throw new IllegalArgumentException(this + " and " + otherElement + " need to have the same modulus!");
		}

		return otherPolynomial;

	}

	@Override
	public IRandomVariable add(IRandomVariable otherElement) throws IllegalArgumentException, NullPointerException {

		Polynomial otherPolynomial = castPolynomial(otherElement);

		LinkedList<Entry<Monomial, BigInteger>> sumMonomials = new LinkedList<>();

		for (Entry<Monomial, BigInteger> e : monomials.entrySet()) {
			sumMonomials.add(e);
		}

		for (Entry<Monomial, BigInteger> e : otherPolynomial.monomials.entrySet()) {
			sumMonomials.add(e);
		}

		// Both term lists are simply concatenated, and the constructor combines equal monomials
		// and reduces them.
		return new Polynomial(modulus, numberVariables, sumMonomials);

	}

	@Override
	public IRandomVariable subtract(IRandomVariable otherElement) throws IllegalArgumentException, NullPointerException {

		Polynomial otherPolynomial = castPolynomial(otherElement);

		LinkedList<Entry<Monomial, BigInteger>> sumMonomials = new LinkedList<>();

		for (Entry<Monomial, BigInteger> e : monomials.entrySet()) {
			sumMonomials.add(e);
		}

		for (Entry<Monomial, BigInteger> e : otherPolynomial.monomials.entrySet()) {
			// The negated coefficients go into fresh entries, so the other polynomial's map is
			// left unchanged.
			BigInteger coefficient = e.getValue().negate();
			Monomial m = e.getKey();
			sumMonomials.add(new SimpleEntry<Monomial, BigInteger>(m, coefficient));
		}

		return new Polynomial(modulus, numberVariables, sumMonomials);

	}

	@Override
	public IRandomVariable add(BigInteger constant) throws NullPointerException {

		LinkedList<Entry<Monomial, BigInteger>> sumMonomials = new LinkedList<>();

		for (Entry<Monomial, BigInteger> entry : monomials.entrySet()) {
			sumMonomials.add(entry);
		}

		// The constant becomes the coefficient of the all-zero-exponent monomial and merges with
		// any existing constant term.
		sumMonomials.add(new SimpleEntry<Monomial, BigInteger>(new Monomial(numberVariables), constant));

		return new Polynomial(modulus, numberVariables, sumMonomials);

	}

	@Override
	public IRandomVariable multiply(IRandomVariable otherElement) throws IllegalArgumentException, NullPointerException {

		Polynomial otherPolynomial = castPolynomial(otherElement);

		LinkedList<Entry<Monomial, BigInteger>> productMonomials = new LinkedList<>();

		// Every pair of terms contributes a coefficient product and an exponent sum. For example,
		// (X+1)(X+1) yields the entries X^2, X, X and 1, which merge into X^2 + 2X + 1. Modulo 2,
		// the X term vanishes.
		for (Entry<Monomial, BigInteger> entry1 : monomials.entrySet()) {
			BigInteger coefficient1 = entry1.getValue();
			Monomial monomial1 = entry1.getKey();
			for (Entry<Monomial, BigInteger> entry2 : otherPolynomial.monomials.entrySet()) {
				BigInteger coefficient2 = entry2.getValue();
				Monomial monomial2 = entry2.getKey();

				BigInteger coeffProd = coefficient1.multiply(coefficient2);
				Monomial monomialProd = Monomial.Product(monomial1, monomial2);
				productMonomials.add(new SimpleEntry<Monomial, BigInteger>(monomialProd, coeffProd));
			}
		}

		return new Polynomial(modulus, numberVariables, productMonomials);

	}

	@Override
	public IRandomVariable multiply(BigInteger constant) throws NullPointerException {

		LinkedList<Entry<Monomial, BigInteger>> productMonomials = new LinkedList<>();

		for (Entry<Monomial, BigInteger> e : monomials.entrySet()) {
			BigInteger coefficient = e.getValue();
			Monomial m = e.getKey();
			// A constant that is a multiple of the modulus makes every term drop, which gives the
			// zero polynomial.
			coefficient = coefficient.multiply(constant);
			productMonomials.add(new SimpleEntry<Monomial, BigInteger>(m, coefficient));
		}

		return new Polynomial(modulus, numberVariables, productMonomials);

	}

	@Override
	public boolean isZero() {
		return monomials.isEmpty();
	}

	@Override
	public boolean isConstant() {

		// Also returns true for the zero polynomial, since the loop then has nothing to reject.
		for (Entry<Monomial, BigInteger> e : monomials.entrySet()) {
			if (!e.getKey().isConstant()) {
				return false;
			}
		}

		return true;

	}

	public boolean isOne() {

		// Returns true only for exactly one term whose monomial is constant and whose coefficient
		// equals 1. The zero polynomial returns false.
		Iterator<Entry<Monomial, BigInteger>> monomialIterator = monomials.entrySet().iterator();

		if (monomialIterator.hasNext()) {
			Entry<Monomial, BigInteger> currentMonomialEntry = monomialIterator.next();
			if (!currentMonomialEntry.getKey().isConstant() || monomialIterator.hasNext()) {
				return false;
			}
			return currentMonomialEntry.getValue().equals(BigInteger.ONE);
		} else {
			return false;
		}

	}

	@Override
	public boolean equals(Object otherElement) {

		if (otherElement == null) {
			return false;
		}

		if (!(otherElement instanceof Polynomial)) {
			return false;
		}

		Polynomial otherPolynomial = (Polynomial) otherElement;

		if (numberVariables != otherPolynomial.numberVariables) {
			return false;
		}

		if (!Objects.equals(modulus, otherPolynomial.modulus)) {
			return false;
		}

		// Once the variable count and modulus match, two polynomials are equal when their
		// difference has no terms.
		return subtract(otherPolynomial).isZero();

	}

	@Override
	public String toString() {
		if (isZero()) {
			return "0";
		}

		StringBuilder sb = new StringBuilder();

		// Terms print in ascending monomial order, so X^2 + 2X + 1 prints as "1 + 2 X^1 + 1 X^2".
		for (Entry<Monomial, BigInteger> e : monomials.entrySet()) {
			BigInteger coefficient = e.getValue();
			Monomial m = e.getKey();

			if (sb.length() > 0) {
				sb.append(" + ");
			}
			sb.append(coefficient);
			if (!m.isConstant()) {
				sb.append(" " + m);
			}
		}
		return sb.toString();
	}

	public Monomial getLeadingMonomial() {

		if (monomials.isEmpty()) {
			return new Monomial(numberVariables);
		} else {
			// The greatest monomial in Monomial order, which is of highest degree. The zero
			// polynomial yields the constant monomial instead.
			return monomials.lastKey();
		}

	}

	public BigInteger getLeadingCeofficient() {

		if (monomials.isEmpty()) {
			return BigInteger.ZERO;
		} else {
			return monomials.lastEntry().getValue();
		}

	}

	public BigInteger getCoefficient(Monomial monomial) {

		if (monomials.containsKey(monomial)) {
			return monomials.get(monomial);
		} else {
			return BigInteger.ZERO;
		}

	}

	/**
	 * Ordering is done with respect to the ordering of the monomials, i.e. we
	 * compare the coefficients of the leading monomials. This is a total, but
	 * not compatible ordering (with the ring operations) .
	 */
	@Override
	public int compareTo(Polynomial otherPolynomial) {
		// Both coefficients are read at the leading monomial of the difference. For this = 2X and
		// other = X with modulus 0, the difference is X, and 2 is compared with 1, giving 1. For
		// equal polynomials, the difference is zero and the constant coefficients, being equal,
		// give 0.
		Polynomial diff = (Polynomial) this.subtract(otherPolynomial);
		Monomial leadingMonomial = diff.getLeadingMonomial();
		return getCoefficient(leadingMonomial).compareTo(otherPolynomial.getCoefficient(leadingMonomial));
	}

}
