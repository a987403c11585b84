/*
 * Grades a reduction class by running it on fresh discrete-log challengers against built-in
 * forgers. setup fixes three cases, each giving a challenger class, an adversary class, a message
 * count, a trial count n and a pass threshold t. run walks the cases in order and adds one point
 * per passed case. runTest builds everything by reflection on each trial, so adversary classes
 * need an (AlgebraicGroup, int, double) constructor and the reduction class an
 * (I_Schnorr_EUFNMA_Adversary) one.
 */
package schnorr;

import dlog.DLog_Challenger;
import dlog.I_DLog_Challenger;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

import grading.ConsoleHelper;
import grading.StudentTestRunner;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import schnorr.reductions.A_Schnorr_EUFNMA_Reduction;
import schnorr.reductions.Schnorr_EUFNMA_Reduction;

public class Schnorr_EUFNMA_TestRunner extends StudentTestRunner {

	protected Class<? extends A_Schnorr_EUFNMA_Reduction> reductionClass;
	protected int groupBitLength;

	private class TestingTuple {
		Class<? extends I_DLog_Challenger<IGroupElement>> challengerClass;
		Class<? extends Schnorr_EUFNMA_Adversary> advClass;
		int numMessages;
		int n;
		int t;

		public TestingTuple(Class<? extends I_DLog_Challenger<IGroupElement>> challengerClass, Class<? extends Schnorr_EUFNMA_Adversary> advClass, int numMessages, int n, int t) {
			this.challengerClass = challengerClass;
			this.advClass = advClass;
			this.numMessages = numMessages;
			this.n = n;
			this.t = t;
		}

		public String toString() {
			return "Challenger: " + challengerClass.getName() + " Adversary: " + advClass.getName() + " numMess: " + numMessages + " t/n: " + t + " / " + n;
		}
	}
	
	private final SecureRandom RNG = new SecureRandom();

	protected List<TestingTuple> test_cases;

	public Schnorr_EUFNMA_TestRunner(int bitsize, Class<? extends A_Schnorr_EUFNMA_Reduction> clazz) {
		setup(clazz, bitsize);
	}

	private void setup(Class<? extends A_Schnorr_EUFNMA_Reduction> clazz, int bitsize) {
		this.reductionClass = clazz;
		this.groupBitLength = bitsize;

		// TestCases
		test_cases = new ArrayList<TestingTuple>();

		// Single-message case: all 10 trials must succeed. The two 10-message cases below need
		// only 1 success in 132 trials.
		test_cases.add(new TestingTuple(DLog_Challenger.class, Schnorr_EUFNMA_Adversary.class, 1, 10, 10));

		// Normal adversary with 10 messages
		test_cases.add(new TestingTuple(DLog_Challenger.class, Schnorr_EUFNMA_Adversary.class, 10, 132, 1));

		// Adversary that checks the hashes for consistency
		test_cases.add(new TestingTuple(DLog_Challenger.class, Schnorr_EUFNMA_hashConst_Adversary.class, 10, 132, 1));
	}

	@Override
	public void run() throws Exception {
		TestingTuple t;
		// One point is possible per case, so the maximum equals the case count.
		maxPoints = test_cases.size();
		preliminaryMaxPoints = 1d;
		currentPoints = 0;
		int i = 1;
		while (i <= test_cases.size()) {
			t = test_cases.get(i-1);
			System.out.println("Starting TestCase " + i + " ("+t.n+" Tests)");
			// -1 marks a case that threw; it prints neither pass nor fail and adds no points.
			int testPassed = -1;
			try {
				testPassed = runTest(t);
			} catch (Exception e) {
				ConsoleHelper.printlnRed(System.out, "Your code threw an exception!");
				ConsoleHelper.printlnRed(System.out, "This testCase will be stopped and the exception will be printed!");
				e.printStackTrace();
			}
			System.out.println("Finished TestCase " + i);
			System.out.println();
			if (testPassed == 0) {
				ConsoleHelper.printlnRed(System.out, "Your Code failed in TestCase " + i);
			} else if (testPassed == 1) {
				ConsoleHelper.printlnGreen(System.out, "Your Code passed TestCase " + i);
			}
			System.out.println();
			if (testPassed >= 0) {
				currentPoints += testPassed;
			}
			i++;
		}
	}

	private int runTest(TestingTuple t) throws Exception {
		int numSucc = 0;
		for (int n = 0; n < t.n; n++) {
			// Each trial gets a new group over a fresh probable prime of groupBitLength bits, so
			// no state carries over between trials.
			var group = AlgebraicGroup.createGroup(BigInteger.probablePrime(groupBitLength, RNG));
			I_DLog_Challenger<IGroupElement> challenger = t.challengerClass.getDeclaredConstructor(
												IGroupElement.class
												).newInstance(new GroupElement(group, BigInteger.ONE));
			// Success probability 1 means the forger always signs, because every draw 0 to 99 is
			// at most 100.
			var adv = t.advClass.getDeclaredConstructor(
                AlgebraicGroup.class,
                int.class,
                double.class
                ).newInstance(
                    group,
                    t.numMessages,
                    1
                );
            var reduction = reductionClass.getDeclaredConstructor(
                I_Schnorr_EUFNMA_Adversary.class
            ).newInstance(adv);
            // A null result from the reduction counts as a failed trial only if checkSolution
            // rejects it.
            if (challenger.checkSolution(reduction.run(challenger))) {
            	numSucc++;
            }
		}
		// Example: the first case returns 1 only when numSucc reaches 10 of 10.
		if (numSucc >= t.t) {
			return 1;
		} else {
			return 0;
		}
	}

	/** Print message indicating the tests are done.
    *
    * Also prints the disclaimer from the base class.
    */
	@Override
	protected void printFinishMessage() {
		stdOut.println();
		stdOut.println(disclaimerMessage);
	}

	public static void main(String[] args) {
		// Grades the bundled reduction on 128-bit groups.
		new Schnorr_EUFNMA_TestRunner(128, Schnorr_EUFNMA_Reduction.class).execute();
	}
	
}
