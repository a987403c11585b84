package dlog;

import basics.IAdversary;

import ixmeNix.IBasicGroupElement;

/**
 * An adversary that attacks an {@link I_DLog_Challenger} and returns
 * a solution of type E.
 */
public interface I_DLog_Adversary<G extends IBasicGroupElement<G>, E>
	extends IAdversary<I_DLog_Challenger<G>, E> {}
