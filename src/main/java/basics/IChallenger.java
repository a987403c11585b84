package basics;

/**
 * This is the marker interface for any kind of challenger.<br>
 * <br>
 * Specialized challengers extend this interface with the methods an
 * {@link IAdversary} needs to interact with them.
 * 
 * @see IAdversary
 */
public interface IChallenger {
}
