package schnorr.reductions;

import dlog.I_DLog_Adversary;

import ixmeNix.IGroupElement;

import java.math.BigInteger;

import schnorr.I_Schnorr_EUFNMA_Adversary;
import schnorr.I_Schnorr_EUFNMA_Challenger;
import schnorr.SchnorrSignature;

/**
 * A reduction from the discrete logarithm problem to the EUF-NMA security
 * of Schnorr signatures: it solves a DLog challenge by playing the Schnorr
 * challenger for the given adversary.
 */
public abstract class A_Schnorr_EUFNMA_Reduction
	implements I_DLog_Adversary<IGroupElement, BigInteger>, I_Schnorr_EUFNMA_Challenger<IGroupElement, BigInteger> {

	protected final I_Schnorr_EUFNMA_Adversary<IGroupElement, BigInteger> adversary;

	public A_Schnorr_EUFNMA_Reduction(I_Schnorr_EUFNMA_Adversary<IGroupElement, BigInteger> adversary) {
		this.adversary = adversary;
	}

	/**
	 * In the no-message attack the adversary gets no signatures.
	 * 
	 * @return null
	 */
	@Override
	public SchnorrSignature<BigInteger> sign(String message) {
		return null;
	}

}
