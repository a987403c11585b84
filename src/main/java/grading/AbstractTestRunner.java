package grading;

import java.io.PrintStream;
import java.text.DecimalFormat;

/**
 * Base class for test runners. It keeps track of the final and the
 * preliminary points of a test and prints the resulting scores.
 * 
 * @see ConsoleHelper
 */
public abstract class AbstractTestRunner {
	
	protected PrintStream stdOut;
	
	/**
	 * The maximums default to 1 rather than 0 so the score getters do not throw on an untouched
	 * runner, which scores 0.
	 */
	protected double currentPoints = 0;
	protected double maxPoints = 1;
	
	protected double preliminaryCurrentPoints = 0;
	protected double preliminaryMaxPoints = 1;
	
	protected String disclaimerMessage = ""
		+ "IMPORTANT NOTE: The points and grades outputted here are only preliminary. "
		+ "A solution which passes all tests on this platform is not guaranteed to be "
		+ "correct and receive full points in the final evaluation. You will receive "
		+ "the final points for your submitted solutions after they have been "
		+ "manually corrected.";

	/**
	 * Creates a new AbstractTestRunner writing to {@link System#out}.
	 */
	public AbstractTestRunner() {
		this.stdOut = System.out;
	}
	
	/**
	 * 
	 * Used by {@link #printScore()}.
	 * 
	 * 
	 * @return the fraction of points of this student achieved in this test
	 * @throws IllegalArgumentException
	 */
	protected double getScore() throws IllegalArgumentException {
		
		// This guards the division below, which would give NaN or infinity with a maximum of 0.
		if (maxPoints <= 0) {
			throw new IllegalArgumentException("maxPoints is non-positive!");
		}
		
		double score = currentPoints/maxPoints;
		
		// Only an excess over the maximum is rejected; negative points pass, for example -1 of 4
		// gives -0.25.
		if (score > 1) {
			throw new IllegalArgumentException("currentPoints is bigger than maxPoints!");
		}
		
		return score;
	}
	
	/**
	 * 
	 * Used by {@link #printPreliminaryScore()}.
	 * 
	 * 
	 * @return the fraction of preliminary points of this student achieved in this test
	 * @throws IllegalArgumentException
	 */
	protected double getPreliminaryScore() throws IllegalArgumentException {
		
		if (preliminaryMaxPoints <= 0) {
			throw new IllegalArgumentException("preliminaryMaxPoints is non-positive!");
		}
		
		double score = preliminaryCurrentPoints/preliminaryMaxPoints;
		
		if (score > 1) {
			throw new IllegalArgumentException("preliminaryCurrentPoints is bigger than preliminaryMaxPoints!");
		}
		
		return score;
	}
	
	/**
	 * Resets all scores to their defaults. 
	 */
	protected void resetScores() {
		this.currentPoints = 0;
		this.maxPoints = 1;
		
		this.preliminaryCurrentPoints = 0;
		this.preliminaryMaxPoints = 1;
	}
	
	/**
	 * Prints the score as a result tag.
	 * 
	 * @throws IllegalArgumentException
	 */
	protected void printScore() throws IllegalArgumentException {
		
		// For example, 3 of 4 points prints <cx:result value="0.75" />.
		String text = "<cx:result value=\""  + this.getScore() + "\" />";
		stdOut.println(text);
	}
	
	/**
	 * Prints the preliminary score as a pre-result tag.
	 * 
	 * @throws IllegalArgumentException
	 */
	protected void printPreliminaryScore() throws IllegalArgumentException {
		
		String text = "<cx:pre-result value=\""  + this.getPreliminaryScore() + "\" />";
		stdOut.println(text);
	}
	
	/**
	 * Prints the {@link #disclaimerMessage} to the {@link #stdOut standard output}
	 * and prints the preliminary score of this student to the terminal in colors.
	 * The color depends on the score being 0%, 100%, or something in between.
	 */
	protected void printFinishMessage() {
		
		stdOut.println(disclaimerMessage);
		stdOut.println();
		stdOut.print("Your score: ");
		
		// This throws IllegalArgumentException on invalid points after the disclaimer has already
		// been printed.
		double percent = 100*getPreliminaryScore();
		String text = String.format("%.0f%%", percent);
		// Small tolerances instead of exact 0 and 100 absorb rounding in the quotient, so 2.5 of 5
		// prints a yellow "50%".
		if (percent < 0.000001) {
			ConsoleHelper.printlnRed(stdOut, text);
		} else if (percent > 99.9999) {
			ConsoleHelper.printlnGreen(stdOut, text);
		} else {
			ConsoleHelper.printlnYellow(stdOut, text);
		}
		
		// With this pattern 7.5 prints as 7.5, 2.0 as 2 and 1/3 as 0.33.
		DecimalFormat format = new DecimalFormat("#.##");
		stdOut.println();
		stdOut.println("You got " + format.format(preliminaryCurrentPoints) + " points out of " + format.format(preliminaryMaxPoints) + ".");
	}
	
	/**
	 * Rescales the current and maximum points to the given new maximum,
	 * keeping the scores unchanged.
	 * 
	 * @param newMax the new maximum points
	 * @throws IllegalArgumentException
	 */
	protected void scalePoints(double newMax) throws IllegalArgumentException {
		
		if (newMax <= 0) {
			throw new IllegalArgumentException("newMaximum must be positive!");
		}
		
		// Both scores must be read before the maximums are overwritten, or they would be divided
		// by the new maximum. For example, 3 of 4 scaled to 10 becomes 7.5 of 10. The getters also
		// throw if current points exceed the maximum.
		preliminaryCurrentPoints = getPreliminaryScore() * newMax;
		currentPoints = getScore() * newMax;
		preliminaryMaxPoints = newMax;
		maxPoints = newMax;
	}
	
}
