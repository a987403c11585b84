/*
 * Each public method passes its own colour code to one private printer, which writes the text
 * between that code and a reset code.
 */
package grading;

import java.io.PrintStream;

/**
 * Prints lines in colour on a terminal, using ANSI escape codes.
 */
public class ConsoleHelper {

	private static final String RESET = "\u001B[0m";
	private static final String RED = "\u001B[31m";
	private static final String GREEN = "\u001B[32m";
	private static final String YELLOW = "\u001B[33m";

	private static void println(PrintStream out, String color, String text) {
		// Appending RESET ends the colour at this line, so later output on the same stream prints
		// uncoloured.
		out.println(color + text + RESET);
	}

	public static void printlnRed(PrintStream out, String text) {
		println(out, RED, text);
	}

	public static void printlnGreen(PrintStream out, String text) {
		println(out, GREEN, text);
	}

	public static void printlnYellow(PrintStream out, String text) {
		println(out, YELLOW, text);
	}

}
