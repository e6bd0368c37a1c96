/*
 * Shortens a stack trace to at most maxLength frames by applying the given filters in order,
 * stopping as soon as one brings it within the limit, then falling back to head-and-tail trimming.
 */
package app.stacktrace;

public class CompositeStackTraceFilter implements StackTraceFilter {

    public final int maxLength;
    public final StackTraceFilter[] filters;
    public final HeadTailStackTraceTrimmer trimmer;

    public CompositeStackTraceFilter(int maxLength, StackTraceFilter... filters) {
        this.maxLength = maxLength;
        this.filters = filters;
        trimmer = new HeadTailStackTraceTrimmer(maxLength);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // A trace already within the limit is returned as the same array without running any
        // filter.
        if (stackTrace.length <= maxLength)
            return stackTrace;

        StackTraceElement[] trace = stackTrace;
        for (StackTraceFilter filter : filters) {
            if (trace.length <= maxLength)
                break;

            trace = filter.filter(trace);
        }

        // The trimmer runs only when the filters together still left too many frames.
        if (trace.length > maxLength)
            return trimmer.filter(trace);
        else
            return trace;
    }
}
