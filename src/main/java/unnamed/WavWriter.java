package unnamed;

import java.io.IOException;
import java.math.RoundingMode;

/**
 * Streams PCM audio from a WAV input into a track output. Bytes are buffered up to about a tenth
 * of a second and emitted as whole-block samples with computed timestamps. writeSampleBoundary
 * publishes the seek map and track format. appendSamples reads and flushes data, and seek resets
 * timing and the buffered count.
 */
public final class WavWriter implements OutputSink {
    public long startTimeUs;
    /**
     * Bytes written to the track but not yet covered by sample metadata; it always ends below one
     * block after a flush.
     */
    public int bytesBuffered;
    /**
     * Counts blocks (frames), not bytes, and serves as the base for timestamps.
     */
    public long samplesWritten;
    public final OutputTarget output;
    public final TrackSink trackOutput;
    public final PcmFormatInfo format;
    public final int maxBufferSize;
    public final TrackFormat mediaFormat;

    public WavWriter(final OutputTarget output, final TrackSink trackOutput, final PcmFormatInfo format, final String s, final int n) throws ContainerParseException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        final int channels = format.channels;
        final int sampleRate = format.sampleRate;
        final int bitsPerFrame = format.bitsPerSample * channels;
        final int d = format.blockSize;
        final int n2 = bitsPerFrame / 8;
        // The header's block size must equal channels times bits per sample divided by 8. For
        // example, stereo 16-bit gives 32 / 8 = 4, so any other block size is rejected.
        if (d != n2) {
            final int length = String.valueOf(n2).length();
            final int length1 = String.valueOf(d).length();
            throw ContainerParseException.malformed(null,
                    TextUtil.joinPair(new StringBuilder(length + 28 + length1), "Expected block size: ", n2, "; got: ", d));
        }
        final int bytesPerSecond = sampleRate * n2;
        final int n3 = bytesPerSecond * 8;
        // For 44100 Hz stereo 16-bit, bytesPerSecond is 176400, so the buffer is 17640 bytes and
        // the bitrate is 1411200. The max keeps at least one full block when a tenth of a second
        // is smaller than a block.
        this.maxBufferSize = Math.max(n2, bytesPerSecond / 10);
        final FormatBuilder builder = new FormatBuilder();
        builder.setContainerType("audio/wav");
        builder.setSampleType(s);
        builder.averageBitrate = n3;
        builder.peakBitrate = n3;
        builder.maxInputSize = this.maxBufferSize;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.pcmEncoding = n;
        this.mediaFormat = new TrackFormat(builder);
    }

    @Override
    public final void seek(final long startTimeUs) {
        this.startTimeUs = startTimeUs;
        this.bytesBuffered = 0;
        this.samplesWritten = 0L;
    }

    @Override
    public final void writeSampleBoundary(final int n, final long n2) {
        final BlockSeekMap seekMap = new BlockSeekMap(this.format, 1, n, n2);
        this.output.setSeekMap(seekMap);
        this.trackOutput.setFormat(this.mediaFormat);
    }

    @Override
    public final boolean appendSamples(final InputReader input, long n) throws IOException {
        // Fills the buffer up to maxBufferSize; a -1 from writeData means end of input and stops
        // the loop by zeroing the remaining length.
        while (n > 0L && this.bytesBuffered < this.maxBufferSize) {
            final int n2 = (int) Math.min(this.maxBufferSize - this.bytesBuffered, n);
            final int f = this.trackOutput.writeData(input, n2, true);
            if (f == -1) {
                n = 0L;
            }
            else {
                this.bytesBuffered += f;
                n -= f;
            }
        }
        final int bytesBuffered = this.bytesBuffered;
        final PcmFormatInfo format = this.format;
        final int blockSize = format.blockSize;
        final int blocks = bytesBuffered / blockSize;
        if (blocks > 0) {
            // The timestamp scales blocks to microseconds, rounding down; 44100 blocks at 44100 Hz
            // add 1000000 us to the seek start.
            final long timeUs = this.startTimeUs + MathUtil.scale(this.samplesWritten, 1000000L, format.sampleRate, RoundingMode.DOWN);
            final int size = blocks * blockSize;
            final int remaining = this.bytesBuffered - size;
            // Only whole blocks are committed, and the leftover bytes are passed as the trailing
            // offset and stay buffered for the next call.
            this.trackOutput.writeMetadata(timeUs, 1, size, remaining, null);
            this.samplesWritten += blocks;
            this.bytesBuffered = remaining;
        }
        // True once the requested length has been consumed or the input ended, even if bytes are
        // still buffered.
        return n <= 0L;
    }
}
