/*
 * Represents a monomial as a vector of per-variable exponents, with its total degree computed once
 * at construction. Product adds two exponent vectors. compareTo defines a graded order that
 * Polynomial uses to key and sort its terms. toString prints the variables by index.
 */
package randomness;

public final class Monomial implements Comparable<Monomial> {

	/**
	 * Exponent of each variable by index. The array is stored as passed, so callers must not
	 * change it afterwards, since degree is computed only once.
	 */
	private final int[] variables;

	public final int degree;

	/**
	 * All exponents are zero, which is the constant monomial that prints as "1".
	 */
	public Monomial(int numberVariables) {
		this(new int[numberVariables]);
	}

	public Monomial(int[] variables) {

		this.variables = variables;
		int degreeTotal = 0;
		for (int i = 0; i < variables.length; i++) {
			degreeTotal += variables[i];
		}
		degree = degreeTotal;
	}

	public int getNumberVariables() {
		return variables.length;
	}

	/**
	 * Exponents are added position by position. For example, [1,0,2] times [0,3,1] gives [1,3,3],
	 * with degree 7.
	 */
	public static Monomial Product(Monomial monomialLeft, Monomial monomialRight) {

		if (monomialLeft.variables.length != monomialRight.variables.length) {
			throw new IllegalArgumentException(
					monomialLeft + " and " + monomialRight + " need to have the same number of variables!");
		}

		int[] productVars = new int[monomialLeft.variables.length];
		for (int i = 0; i < productVars.length; i++) {
			productVars[i] = monomialLeft.variables[i] + monomialRight.variables[i];
		}
		return new Monomial(productVars);
	}

	public boolean isConstant() {

		for (int i = 0; i < variables.length; i++) {
			if (variables[i] > 0) {
				return false;
			}
		}
		return true;
	}

	private String getSymbol(int varIndex) {

		// With up to 26 variables, indices 0 to 2 print as X, Y, Z and later ones as A, B, and so
		// on. For five variables that is X, Y, Z, A, B. Beyond 26 variables, names are X0, X1, and
		// so on.
		if (variables.length <= 26) {
			if (varIndex < 3) {
				return "" + (char) ('X' + varIndex); // XYZ
			} else {
				return "" + (char) ('A' + (varIndex - 3)); // ABC etc..
			}

		} else {
			return "X" + varIndex;
		}

	}

	@Override
	public String toString() {
		if (isConstant()) {
			return "1";
		} else {
			// Zero exponents are skipped, so [2,0,1] prints as "X^2 Z^1".
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < variables.length; i++) {
				if (variables[i] > 0) {
					if (sb.length() > 0) {
						sb.append(' ');
					}
					sb.append(getSymbol(i));
					sb.append('^');
					sb.append(variables[i]);
				}
			}
			return sb.toString();
		}
	}

	/**
	 * First, the degree is considered, then the variables are compared in a
	 * lexicographic fashion.
	 */
	@Override
	public int compareTo(Monomial otherMonomial) {
		// Within equal degree, the monomial with the smaller exponent at the first differing index
		// ranks higher. For X=[1,0] and Y=[0,1], index 0 gives 1 > 0, so X compares as -1 and Y is
		// greater.
		if (variables.length != otherMonomial.variables.length) {
			throw new IllegalArgumentException(
					this + " and " + otherMonomial + " must have the same number of variables!");
		}
		if (degree > otherMonomial.degree) {
			return 1;
		}
		if (degree < otherMonomial.degree) {
			return -1;
		}
		for (int i = 0; i < variables.length; i++) {
			if (variables[i] < otherMonomial.variables[i]) {
				return 1;
			}
			if (variables[i] > otherMonomial.variables[i]) {
				return -1;
			}
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof Monomial)) {
			return false;
		}

		Monomial otherMonomial = (Monomial) obj;

		if (otherMonomial.variables == null || variables == null) {
			return variables == otherMonomial.variables;
		}

		// Exponents are compared element by element over this monomial's length.
		for (int i = 0; i < variables.length; i++) {
			if (variables[i] != otherMonomial.variables[i]) {
				return false;
			}
		}

		return true;
	}

}
