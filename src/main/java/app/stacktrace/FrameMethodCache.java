/*
 * Groups reflected Method handles in threes: MethodSet bundles a caller, a stack-trace and an
 * element method, empty is one shared set of three nulls, and cache is a mutable static slot that
 * holds a set.
 */
package app.stacktrace;

import java.lang.reflect.Method;

public final class FrameMethodCache {
	public static final MethodSet empty;

	static {
		empty = new FrameMethodCache.MethodSet(null, null, null);
	}

	public static MethodSet cache;

	public static final class MethodSet {
		public final Method callerMethod;
		public final Method stackTraceMethod;
		public final Method elementMethod;

		public MethodSet(Method callerMethod, Method stackTraceMethod, Method elementMethod) {
			this.callerMethod = callerMethod;
			this.stackTraceMethod = stackTraceMethod;
			this.elementMethod = elementMethod;
		}
	}
}
