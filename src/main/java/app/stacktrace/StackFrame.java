/*
 * A stack frame that yields its trace element and its caller frame, so a call chain can be walked
 * upward.
 */
package app.stacktrace;

public interface StackFrame {
	StackTraceElement getStackTraceElement();

	StackFrame getCallerFrame();
}
