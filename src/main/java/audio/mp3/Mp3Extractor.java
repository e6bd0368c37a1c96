/*
 * Parses a framed audio stream as a state machine driven by repeated calls to e: state 0 reads
 * leading metadata, state 1 peeks the first header bytes into scratch, states 2 and 3 read further
 * headers and set the track format, state 4 publishes a seek map, and state 5 copies sample bytes
 * to the single track. The sample stage fills a 32768-byte buffer, scans it for the next frame
 * start, and emits a sample only once the following frame is found, so timeUs and bytesOutput
 * describe the sample still being written. b must run before e, since states 3 and 5 write to
 * trackOutput; seek rewinds the sample fields.
 */
package audio.mp3;

import C3.I_2;
import C3.J_2;
import C3.O_2;
import C3.p_2;
import C3.q_2;
import C3.r_2;
import C3.u_2;
import C3.v;
import C3.w_2;
import C3.x_2;
import C3.y_2;

import androidx.media3.common.Metadata;

import c3.B_2;
import c3.N_2;
import c3.a_2;

import java.io.IOException;

public final class Mp3Extractor implements p_2 {
    public static final u_2 FACTORY = () -> new p_2[]{new audio.mp3.Mp3Extractor()};
    /**
     * Filled in state 1 and read again by format.g in state 3, so those stages must run in that
     * order.
     */
    public final byte[] scratch;
    public final B_2 sampleBuffer;
    public final v.a_2 sampleNumberHolder;
    public r_2 output;
    public O_2 trackOutput;

    public int frameStartMarker;
    public Metadata metadata;
    public y_2 format;
    /**
     * The value -1 means it must be recomputed from the input before any sample bytes are copied;
     * seek sets it that way for any nonzero target time.
     */
    public long timeUs;
    /**
     * Bytes of the current sample already written to trackOutput; reset after each emitted sample
     * and on seek.
     */
    public int bytesOutput;
    public audio.mp3.Mp3SeekMap seekMap;

    public final boolean skipId3;

    /**
     * Set in state 3 to max(format.c, 6): the leading bytes of a sample that are never scanned for
     * a new frame, and the shortest tail tested at end of input.
     */
    public int syncLength;

    public int state;

    public Mp3Extractor() {
        this(0);
    }

    /**
     * Only bit 1 of flags is read; when it is set, state 0 passes false to w_2.d.
     */
    public Mp3Extractor(int flags) {
        this.scratch = new byte[42];
        this.sampleBuffer = new B_2(new byte[32768], 0);
        this.skipId3 = (flags & 1) != 0;
        this.sampleNumberHolder = new v.a_2();
        this.state = 0;
    }

    @Override
    public void b(r_2 output) {
        this.output = output;
        this.trackOutput = output.track(0, 1);
        this.output.endTracks();
    }

    @Override
    public boolean c(q_2 input) throws IOException {
        w_2.c(input, false);
        return w_2.a(input);
    }

    @Override
    public int e(q_2 input, I_2 seekPosition) throws IOException {
        // Each header stage returns 0 after moving to the next state, so the caller keeps calling
        // e; only state 5 can return -1, and any state outside 0 to 5 throws
        // IllegalStateException.
        int currentState = this.state;
        if (currentState == 0) {
            readId3Metadata(input);
            return 0;
        }
        if (currentState == 1) {
            readFirstFrameHeader(input);
            return 0;
        }
        if (currentState == 2) {
            skipSideInfo(input);
            return 0;
        }
        if (currentState == 3) {
            readVbrHeader(input);
            return 0;
        }
        if (currentState == 4) {
            handleSeekHeader(input);
            return 0;
        }
        if (currentState == 5) {
            return readSamples(input, seekPosition);
        }
        throw new IllegalStateException();
    }

    public final void handleSeekHeader(q_2 input) throws IOException {
        // Stored before createSeekMap runs, because Mp3SeekMap copies this value when it is built.
        this.frameStartMarker = w_2.b(input);
        ((r_2) N_2.i(this.output)).e(createSeekMap(input.getPosition(), input.getLength()));
        this.state = 5;
    }

    /**
     * Uses x_2 when format.k is set, and J_2.b_2 when the length is -1 or format.j is not
     * positive; otherwise it builds an Mp3SeekMap and keeps it in seekMap, so readSamples and seek
     * can reach it.
     */
    public final J_2 createSeekMap(long firstFramePosition, long inputLength) {
        a_2.e(this.format);
        y_2 mp3Format = this.format;
        if (mp3Format.k != null) {
            return new x_2(mp3Format, firstFramePosition);
        }
        if (!(inputLength != -1 && mp3Format.j > 0)) {
            return new J_2.b_2(mp3Format.f());
        }

        audio.mp3.Mp3SeekMap maybeSeeker = new audio.mp3.Mp3SeekMap(this.format, this.frameStartMarker, firstFramePosition, inputLength);
        this.seekMap = maybeSeeker;
        return maybeSeeker.b();
    }

    public final void readFirstFrameHeader(q_2 input) throws IOException {
        input.peekFully(this.scratch, 0, 42);
        input.resetPeekPosition();
        this.state = 2;
    }

    public final void outputFrame() {
        // Scales timeUs by 1,000,000 over format.e; for example, timeUs 22050 with e 44100 gives
        // 500000. The size passed is the running bytesOutput, so callers reset it only after this
        // call.
        long durationUs = (this.timeUs * 1000000) / ((y_2) N_2.i(this.format)).e;
        ((O_2) N_2.i(this.trackOutput)).f(durationUs, 1, this.bytesOutput, 0, null);
    }

    public final int readSamples(q_2 input, I_2 seekPosition) throws IOException {
        a_2.e(this.trackOutput);
        a_2.e(this.format);
        audio.mp3.Mp3SeekMap mp3SeekMap = this.seekMap;
        if (mp3SeekMap != null && mp3SeekMap.d()) {
            return this.seekMap.c(input, seekPosition);
        }
        // After a seek to a nonzero time, this call only recomputes timeUs; copying resumes on the
        // next call.
        if (this.timeUs == -1) {
            this.timeUs = v.i(input, this.format);
            return 0;
        }
        int limit = this.sampleBuffer.g();
        boolean endOfInput = false;
        // Reads only when the buffer has room. If the read returns -1 and no unread bytes remain,
        // the last sample is emitted and -1 ends reading; leftover bytes are still scanned below
        // with endOfInput set.
        if (limit < 32768) {
            int bytesRead = input.read(this.sampleBuffer.e(), limit, 32768 - limit);
            endOfInput = bytesRead == -1;
            if (!endOfInput) {
                this.sampleBuffer.T(limit + bytesRead);
            } else if (this.sampleBuffer.a() == 0) {
                outputFrame();
                return -1;
            }
        }
        int startPosition = this.sampleBuffer.f();
        int outputBytes = this.bytesOutput;
        int minLength = this.syncLength;
        // The first syncLength bytes of a sample are stepped over unscanned, so the search cannot
        // match the frame that opened it. They are still copied, because startPosition was taken
        // first. For example, syncLength 6 with bytesOutput 2 skips up to 4 bytes.
        if (outputBytes < minLength) {
            this.sampleBuffer.V(Math.min(minLength - outputBytes, this.sampleBuffer.a()));
        }
        long nextFrameTimeUs = findFrame(this.sampleBuffer, endOfInput);
        int length = this.sampleBuffer.f() - startPosition;
        this.sampleBuffer.U(startPosition);
        this.trackOutput.a(this.sampleBuffer, length);
        this.bytesOutput += length;
        // A found frame closes the current sample: it is emitted with the old timeUs, and the next
        // sample starts at the returned value.
        if (nextFrameTimeUs != -1) {
            outputFrame();
            this.bytesOutput = 0;
            this.timeUs = nextFrameTimeUs;
        }
        // Move the unread tail to the start of the buffer
        if (this.sampleBuffer.a() < 16) {
            // Runs only below 16 unread bytes. For example, position 32760 and limit 32768 copies
            // 8 bytes to index 0 and sets the limit to 8, which frees 32760 bytes for the next
            // read.
            int remaining = this.sampleBuffer.a();
            System.arraycopy(this.sampleBuffer.e(), this.sampleBuffer.f(), this.sampleBuffer.e(), 0, remaining);
            this.sampleBuffer.U(0);
            this.sampleBuffer.T(remaining);
        }
        return 0;
    }

    /**
     * Returns sampleNumberHolder.a for the first offset v.d accepts, with the position rewound to
     * that offset, or -1 if none is accepted. Without endOfInput the scan stops 16 bytes short of
     * the limit, so v.d always has that many bytes; a limit of 100 tests offsets 0 to 84.
     */
    public final long findFrame(B_2 buffer, boolean endOfInput) {
        int offset;
        int tailOffset;
        boolean found;
        a_2.e(this.format);
        int nextOffset = buffer.f();
        while (true) {
            offset = nextOffset;
            if (offset > buffer.g() - 16) {
                break;
            }
            buffer.U(offset);
            if (v.d(buffer, this.format, this.frameStartMarker, this.sampleNumberHolder)) {
                buffer.U(offset);
                return this.sampleNumberHolder.a;
            }
            nextOffset = offset + 1;
        }
        if (endOfInput) {
            // At the end of the input, also check offsets close to the limit
            while (true) {
                tailOffset = offset;
                if (tailOffset > buffer.g() - this.syncLength) {
                    break;
                }
                buffer.U(tailOffset);
                // An IndexOutOfBoundsException, or a position past the limit, counts as no match
                // here. With limit 100 and syncLength 6 this loop covers offsets 85 to 94.
                try {
                    found = v.d(buffer, this.format, this.frameStartMarker, this.sampleNumberHolder);
                } catch (IndexOutOfBoundsException e) {
                    found = false;
                }
                if (buffer.f() > buffer.g()) {
                    found = false;
                }
                if (found) {
                    buffer.U(tailOffset);
                    return this.sampleNumberHolder.a;
                }
                offset = tailOffset + 1;
            }
            // No frame was found at end of input, so all remaining bytes belong to the current
            // sample.
            buffer.U(buffer.g());
        } else {
            // Bytes from this offset on are scanned again on the next call, after more data
            // arrives.
            buffer.U(offset);
        }
        return -1L;
    }

    public final void readId3Metadata(q_2 input) throws IOException {
        this.metadata = w_2.d(input, !this.skipId3);
        this.state = 1;
    }

    public final void readVbrHeader(q_2 input) throws IOException {
        w_2.a_2 metadataHolder = new w_2.a_2(this.format);
        boolean done = false;
        // Loops until w_2.e returns true, refreshing format from the holder after every pass; for
        // example, format.c 4 later gives syncLength 6.
        while (!done) {
            done = w_2.e(input, metadataHolder);
            this.format = (y_2) N_2.i(metadataHolder.a);
        }
        a_2.e(this.format);
        this.syncLength = Math.max(this.format.c, 6);
        ((O_2) N_2.i(this.trackOutput)).b(this.format.g(this.scratch, this.metadata));
        this.state = 4;
    }

    public final void skipSideInfo(q_2 input) throws IOException {
        w_2.i(input);
        this.state = 3;
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            this.state = 0;
        } else {
            audio.mp3.Mp3SeekMap mp3SeekMap = this.seekMap;
            if (mp3SeekMap != null) {
                mp3SeekMap.h(timeUs);
            }
        }

        this.timeUs = timeUs != 0 ? -1L : 0L;
        this.bytesOutput = 0;
        this.sampleBuffer.Q(0);
    }
}
