package schnorr;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import schnorr.reductions.Schnorr_EUFNMA_Reduction;

public class Schnorr_EUFNMA_TestRunnerTest {

	@Test
	public void reductionPassesAllTestCases() throws Exception {
		Schnorr_EUFNMA_TestRunner runner = new Schnorr_EUFNMA_TestRunner(128, Schnorr_EUFNMA_Reduction.class);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The runner's output is read from System.out, so that stream goes into a buffer and is
		// restored in finally, even if run throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			runner.run();
		} finally {
			System.setOut(out);
		}
		String text = bytes.toString();
		// Each of test cases 1 to 3 must report a pass, and "failed" must not appear anywhere.
		for (int i = 1; i <= 3; i++) {
			assertTrue(text.contains("Your Code passed TestCase " + i), text);
		}
		assertFalse(text.contains("failed"), text);
	}

}
