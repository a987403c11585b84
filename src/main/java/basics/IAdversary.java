package basics;

/**
 * This is the interface for any kind of adversary.<br>
 * <br>
 * The type parameter C states the type of the challenger the adversary
 * attacks. The type parameter S is the type of the solution the adversary
 * is supposed to provide in order to break security.
 * 
 * @param <C> the type of the challenger this adversary is supposed to break
 * @param <S> the type of solution the adversary is supposed to return
 * 
 * @see #run(IChallenger)
 */
public interface IAdversary<C extends IChallenger, S> {
	
	/**
	 * Attempts to break the security of the given challenger.
	 * 
	 * @param challenger the challenger this adversary is assigned to attack
	 * @return the solution found by this adversary
	 * 
	 * @see IChallenger
	 */
	public S run(C challenger);
	
}
