package dlog;

import basics.IChallenger;

import ixmeNix.IBasicGroupElement;

import java.math.BigInteger;

/**
 * This interface defines what a discrete logarithm challenger
 * should be able to do.<br>
 * <br>
 * 
 * <li>{@link #getChallenge()} is the method that returns a
 * {@link DLog_Challenge} object containing the generator g of the group
 * and a group element x = g^d.</li><br>
 * 
 * <li>{@link #checkSolution(BigInteger)} is the method that gets called by
 * the {@link I_DLog_Adversary} with a solution of type {@link BigInteger} such that
 * g^solution = x.</li><br>
 * 
 */
public interface I_DLog_Challenger<G extends IBasicGroupElement<G>> extends IChallenger {

	/**
	 * This method returns the Challenge of this challenger that needs to be
	 * solved.
	 * 
	 * @return the Challenge
	 * 
	 * @see DLog_Challenge
	 */
	public DLog_Challenge<G> getChallenge();

	/**
	 * Checks the solution that the {@link I_DLog_Adversary Adversary} has
	 * calculated and returns true if the solution was correct. 
	 * 
	 * @param solution the {@link I_DLog_Adversary Adversary}'s solution to the given Challenge
	 * @return true if g^solution equals x, otherwise false
	 */
	public boolean checkSolution(BigInteger solution);
}
