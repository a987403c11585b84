/*
 * Tests the score arithmetic and the finish message of StudentTestRunner through a subclass whose
 * run only sets preliminary points, so that execute can be driven to a known result out of 2
 * points. One test walks getScore, scalePoints and getPreliminaryScore through valid and invalid
 * states. The other captures stdOut and checks the coloured percentage and the points line.
 */
package grading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class StudentTestRunnerTest {

	/**
	 * run fixes preliminaryCurrentPoints to the constructor value and preliminaryMaxPoints to 2,
	 * so each instance gives a preset outcome.
	 */
	private static class Runner extends StudentTestRunner {
		private final double points;

		Runner(double points) {
			this.points = points;
		}

		@Override
		public void run() {
			preliminaryCurrentPoints = points;
			preliminaryMaxPoints = 2;
		}
	}

	@Test
	public void scoresFollowTheirRules() {
		Runner runner = new Runner(0);
		runner.currentPoints = 1;
		runner.maxPoints = 4;
		assertEquals(0.25, runner.getScore());

		// Scaling to 10 multiplies both counts by 10/4, so 1 becomes 2.5 and 4 becomes 10, while a
		// target of 0 is refused.
		runner.scalePoints(10);
		assertEquals(2.5, runner.currentPoints);
		assertEquals(10, runner.maxPoints);
		assertThrows(IllegalArgumentException.class, () -> runner.scalePoints(0));

		// Each later state must be refused: current points above max, then a max of zero, then a
		// negative preliminary max.
		runner.currentPoints = 11;
		assertThrows(IllegalArgumentException.class, runner::getScore);
		runner.maxPoints = 0;
		assertThrows(IllegalArgumentException.class, runner::getScore);
		runner.preliminaryMaxPoints = -1;
		assertThrows(IllegalArgumentException.class, runner::getPreliminaryScore);
	}

	@Test
	public void finishMessageShowsTheColouredScore() {
		// The index equals the points, so 0/2, 1/2 and 2/2 give 0%, 50% and 100%, each after the
		// ANSI code for red, yellow or green.
		String[] expected = { "\u001B[31m0%", "\u001B[33m50%", "\u001B[32m100%" };
		for (int points = 0; points <= 2; points++) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Runner runner = new Runner(points);
			runner.stdOut = new PrintStream(bytes, true);
			runner.execute();
			String out = bytes.toString();
			assertTrue(out.startsWith(runner.disclaimerMessage), out);
			assertTrue(out.contains("Your score: " + expected[points]), out);
			assertTrue(out.contains("You got " + points + " points out of 2."), out);
		}
	}

}
