/*
 * Crosses out every multiple of start, from 2*start up to n-1, in the shared Main.list array.
 */
package lbv3;

public class Calc implements Runnable {
	int start;
	int n;

	Calc(int start, int n){
		this.start=start;
		this.n=n;
	}
	@Override
	public void run() {
		for (int j = start * 2; j < n; j += start) {
			Main.list[j] = false;
			}
		
	}
		
}
