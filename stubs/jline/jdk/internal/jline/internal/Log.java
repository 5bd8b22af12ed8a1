/*
 * Stand-in for jdk.internal.jline.internal.Log, a JDK-internal class of JDK 8 to 11 that JDK 17
 * no longer has and no registry serves. BankView and ProjectView log their errors with it;
 * it holds only that member and writes to standard error.
 */
package jdk.internal.jline.internal;

public final class Log {

	public static void error(Object... messages) {
		for (Object message : messages) {
			System.err.println(message);
		}
	}
}
