/*
 * Removes repeated runs of frames, such as recursion, keeping at most maxRepeats consecutive
 * copies of each repeating block. removeRepeats walks the trace once, remembering the last index
 * of each frame; when a frame reappears and the frames since then repeat immediately, the whole
 * block is kept or skipped at once.
 */
package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatStackTraceFilter implements StackTraceFilter {

    public final int maxRepeats;

    public RepeatStackTraceFilter(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        StackTraceElement[] filtered = removeRepeats(stackTrace, maxRepeats);
        // Returns the input array itself when nothing was removed, not an equal copy.
        if (filtered.length < stackTrace.length)
            return filtered;
        else
            return stackTrace;
    }

    /**
     * True when the block from firstIndex up to secondIndex repeats right at secondIndex; false if
     * the trace can't hold a full second copy.
     */
    public static boolean isRepeatingSequence(StackTraceElement[] stackTrace, int firstIndex, int secondIndex) {
        int sequenceLength = secondIndex - firstIndex;
        if (secondIndex + sequenceLength > stackTrace.length)
            return false;

        for (int i = 0; i < sequenceLength; ++i) {
            if (!stackTrace[firstIndex + i].equals(stackTrace[secondIndex + i]))
                return false;
        }
        return true;
    }

    public static StackTraceElement[] removeRepeats(StackTraceElement[] stackTrace, int maxRepeats) {
        Map<StackTraceElement, Integer> lastSeenIndices = new HashMap<>();
        StackTraceElement[] filteredTrace = new StackTraceElement[stackTrace.length];

        int filteredTraceIndex = 0;
        int repeats = 1;
        for (int traceIndex = 0; traceIndex < stackTrace.length; ++traceIndex) {
            int frameIndex = traceIndex;
            StackTraceElement frame = stackTrace[traceIndex];
            Integer lastSeenIndex = lastSeenIndices.get(frame);
            // Trace A B A B A B C with maxRepeats 2: the second A B is kept (repeats 2), the third
            // is skipped, giving A B A B C.
            if (lastSeenIndex != null && isRepeatingSequence(stackTrace, lastSeenIndex, traceIndex)) {
                int sequenceLength = traceIndex - lastSeenIndex;
                if (repeats < maxRepeats) {
                    System.arraycopy(stackTrace, traceIndex, filteredTrace, filteredTraceIndex, sequenceLength);
                    filteredTraceIndex += sequenceLength;
                    repeats++;
                }
                traceIndex += sequenceLength - 1; // 'Seek' through the repeat sequence
            } else {
                filteredTrace[filteredTraceIndex++] = stackTrace[traceIndex];
                // A non-repeating frame resets the count, so a later separate run gets its own
                // allowance.
                repeats = 1;
            }

            // Uses frameIndex, saved before the seek, so the next block is compared against the
            // one just seen.
            lastSeenIndices.put(frame, frameIndex);
        }

        StackTraceElement[] result = new StackTraceElement[filteredTraceIndex];
        System.arraycopy(filteredTrace, 0, result, 0, filteredTraceIndex);
        return result;
    }
}
