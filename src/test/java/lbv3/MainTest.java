/*
 * Runs Main.main with System.out captured into a buffer and compares the normalized text exactly;
 * one test expects step-by-step output with 25 primes below 100, the other only the timing line
 * plus 168 marks in the static Main.list.
 */
package lbv3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			Main.main(args);
		} finally {
			// Restored in finally so an exception from main leaves later output unredirected.
			System.setOut(out);
		}
		// The timing varies per run, so "laikas: 1.2E-4 s" becomes "laikas: T s".
		return bytes.toString().replace(System.lineSeparator(), "\n").replaceAll("laikas: [0-9.E-]+ s", "laikas: T s");
	}

	@Test
	public void withOnePrintsEachStepAndThePrimeCount() {
		assertEquals("Programa randa priminius skaicius mazesnius uz 100 naudodama 1 giju.\n"
				+ "Sukurtas 100 dydzio masyvas\n"
				+ "Is saraso isbraukiami kiekvieno skaiciaus iki 10.0 kartotiniai.\n"
				+ "Darbo laikas: T s.\n"
				+ "Rasta 25 pirminiai skaiciai\n", run("1", "100", "1"));
	}

	@Test
	public void otherwisePrintsOnlyTheTimeAndMarksThePrimes() {
		int threads = Runtime.getRuntime().availableProcessors() + 1;
		assertEquals("Darbo laikas: T s.\n", run(String.valueOf(threads), "1000", "0"));
		int marked = 0;
		for (boolean prime : Main.list) {
			if (prime) {
				marked++;
			}
		}
		assertEquals(168, marked);
	}
}
