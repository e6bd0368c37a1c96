/*
 * Cuts an over-long stack trace to exactly maxLength frames by keeping the first and last frames
 * and dropping the middle.
 */
package app.stacktrace;

public class HeadTailStackTraceTrimmer implements StackTraceFilter {

    public final int maxLength;

    public HeadTailStackTraceTrimmer(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxLength)
            return stackTrace;

        // The head gets the larger half when maxLength is odd
        int headLength = maxLength - maxLength / 2;
        // E.g. maxLength 5 gives head 3 and tail 2; a 10-frame trace keeps indices 0 to 2 and 8 to
        // 9.
        int tailLength = maxLength - headLength;

        int destIndex = 0;
        StackTraceElement[] filtered = new StackTraceElement[maxLength];
        System.arraycopy(stackTrace, 0, filtered, destIndex, headLength);
        destIndex += headLength;
        System.arraycopy(stackTrace, stackTrace.length - tailLength, filtered, destIndex, tailLength);
        return filtered;
    }
}
