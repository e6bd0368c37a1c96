/*
 * Gives the base class e_2 a seeker that scans forward by peeking for frame starts, together with
 * values taken from the stream format. When asked about a target time, FrameSeeker peeks two
 * successive frame starts and picks one of three e_2.e_3 results, depending on where the target
 * falls relative to their sample values.
 */
package audio.mp3;

import C3.e_2;
import C3.q_2;
import C3.v;
import C3.y_2;

import java.io.IOException;

public final class Mp3SeekMap extends e_2 {
    public Mp3SeekMap(y_2 format, int frameStartMarker, long firstFramePosition, long inputLength) {

        // The final argument equals the extractor's syncLength, max(6, format.c).
        super(format::i, new audio.mp3.Mp3SeekMap.FrameSeeker(format, frameStartMarker), format.f(), 0L, format.j,
                firstFramePosition, inputLength,
                format.d(),
                Math.max(6, format.c));
    }

    public static final class FrameSeeker implements e_2.f_2 {

        public final y_2 format;
        public final int frameStartMarker;
        public final v.a_2 sampleNumberHolder;

        public FrameSeeker(y_2 format, int frameStartMarker) {
            this.format = format;
            this.frameStartMarker = frameStartMarker;
            this.sampleNumberHolder = new v.a_2();
        }

        /**
         * Skips max(6, format.c) bytes between the two searches so the second cannot match the
         * first frame again. With first 1000 and second 2000: timeUs 1500 gives e(peekPosition),
         * 2500 gives f(2000, nextPeekPosition), and 500 gives d(1000, position).
         */
        @Override
        public e_2.e_3 a(q_2 input, long timeUs) throws IOException {
            long position = input.getPosition();
            long firstSampleNumber = findSyncPosition(input);
            long peekPosition = input.getPeekPosition();
            input.advancePeekPosition(Math.max(6, this.format.c));
            long secondSampleNumber = findSyncPosition(input);
            long nextPeekPosition = input.getPeekPosition();
            return (firstSampleNumber > timeUs || secondSampleNumber <= timeUs)
                    ? secondSampleNumber <= timeUs
                    ? e_2.e_3.f(secondSampleNumber, nextPeekPosition)
                    : e_2.e_3.d(firstSampleNumber, position)
                    : e_2.e_3.e(peekPosition);
        }

        /**
         * Tests one byte at a time with v.h and stops 6 bytes before the length; if it reaches
         * that point, the peek moves to the length and format.j is returned instead.
         */
        public final long findSyncPosition(q_2 input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6
                    && !v.h(input, this.format, this.frameStartMarker, this.sampleNumberHolder)) {
                input.advancePeekPosition(1);
            }
            // No frame found before the end: skip the rest and report the last sample
            if (input.getPeekPosition() >= input.getLength() - 6) {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return this.format.j;
            }
            return this.sampleNumberHolder.a;
        }
    }
}
