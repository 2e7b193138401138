/*
 * Counts primes below n with a sieve whose crossing-out is split across a fixed pool of thcount
 * threads. The arguments are thread count, n, and a flag where 1 turns on progress messages. main
 * marks 2..n-1 as candidates in the shared list, submits a Calc for each candidate below sqrt(n),
 * waits for the pool, prints the elapsed time, then counts the entries left true.
 */
package lbv3;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Main {

	public static boolean list[];

	public static void main(String[] args) {
		int thcount = Integer.parseInt(args[0]);
		int n = Integer.parseInt(args[1]);

		if (Integer.parseInt(args[2]) == 1) {
			System.out.println("Programa randa priminius skaicius mazesnius uz " + n + " naudodama " + thcount
					+ " giju.");
		}
		list = new boolean[n + 1];
		for (int i = 2; i < n; i++) {
			list[i] = true;
		}

		if (Integer.parseInt(args[2]) == 1) {
			System.out.println("Sukurtas " + n + " dydzio masyvas");
		}

		// Queue holds n tasks, more than the sqrt(n) ever submitted, so the pool runs its thcount
		// core threads.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(thcount, thcount, 100,
				TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(n));

		if (Integer.parseInt(args[2]) == 1) {
			System.out.println("Is saraso isbraukiami kiekvieno skaiciaus iki " + Math.sqrt(n) + " kartotiniai.");
		}

		long startedTime = System.currentTimeMillis();
		// Stopping below sqrt(n) is enough because any composite under n has a factor under its
		// root; for n=100, i runs from 2 to 9.
		for (int i = 2; i < Math.sqrt(n); i++) {
			if (list[i]) {
				executor.execute(new Calc(i, n));
			}
		}

		executor.shutdown();

		try {
			// Waiting here, after shutdown, lets every submitted task finish before the count
			// reads the list.
			executor.awaitTermination(60, TimeUnit.MINUTES);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int primecount = 0;
		long realTimeMillis = System.currentTimeMillis() - startedTime;
		System.out.println("Darbo laikas: " + realTimeMillis / 1000.0f + " s.");

		// Index n is never set true, so only 2..n-1 can be counted.
		for (int i = 2; i < n; i++) {
			if (list[i]) {
				primecount++;
			}
		}
		if (Integer.parseInt(args[2]) == 1) {
			System.out.println("Rasta " + primecount + " pirminiai skaiciai");
		}
	}
}
