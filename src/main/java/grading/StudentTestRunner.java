package grading;

/**
 * A test runner for student-side tests. It does not print result tags
 * and only prints the finish message after running the tests.
 * 
 * @see StudentTestRunner#run()
 * @see StudentTestRunner#execute()
 */
public abstract class StudentTestRunner extends AbstractTestRunner {
	
	/**
	 * Result tags are suppressed, so the coloured line from printFinishMessage is the only score
	 * output.
	 */
	@Override
	protected void printScore() throws IllegalArgumentException {
		// Nothing should be printed here directly
	}
	
	@Override
	protected void printPreliminaryScore() throws IllegalArgumentException {
		// Nothing should be printed here directly
	}
	
	/**
	 * This method is responsible for running the tests.
	 * It is supposed to add the points to the corresponding variables of
	 * this class.
	 * 
	 * @throws Exception
	 */
	public abstract void run() throws Exception;
	
	/**
	 * Calls {@link #run()} and prints the finish message afterwards.
	 * Any exception thrown by the <code>run</code> method is printed
	 * and causes the JVM to exit immediately with status -1.
	 * 
	 * @see #run()
	 */
	public void execute() {
		try {
			run();
		} catch (Exception e) {
			e.printStackTrace(stdOut);
			ConsoleHelper.printlnRed(stdOut, this + "'s run method threw an exception! Exiting JVM.");
			System.exit(-1);
		}
		// This runs only if run completed without an exception.
		printFinishMessage();
	}
	
}
