/*
 * Converts a Throwable and its cause chain into linked ThrowableInfo nodes holding message, class
 * name and a filtered stack trace.
 */
package app.stacktrace;

import java.util.Stack;

public class ThrowableInfo {

    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    public static ThrowableInfo fromThrowable(Throwable t, StackTraceFilter filter) {
        // Popping from the stack builds the innermost cause first, so each node gets its finished
        // cause; the outermost is returned, or null for null input.
        Stack<Throwable> causes = new Stack<>();
        while (t != null) {
            causes.push(t);
            t = t.getCause();
        }

        ThrowableInfo info = null;
        while (!causes.isEmpty()) {
            Throwable cause = causes.pop();
            info = new ThrowableInfo(cause.getLocalizedMessage(), cause.getClass().getName(), filter.filter(cause.getStackTrace()), info);
        }
        return info;
    }
}
