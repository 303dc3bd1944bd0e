/*
 * Converts between byte positions and playback times for data with a constant bitrate, treating
 * the bytes between the data start and end offsets as a straight line. The constructor derives the
 * data size and duration from the end position. getSeekPoints turns a requested time into a byte
 * offset aligned to the block size, and getTimeUs converts that offset back into the time it
 * really starts at. When the end position is -1 the size is -1, isSeekable reports false and every
 * seek returns the data start at time zero.
 */
package unnamed;

public final class ConstantRateSeeker implements Offsets, SeekTable {
    public final int bitrateValue;
    public final long dataEndPosition;
    public final long dataSize;
    public final long dataStartPosition;
    public final long durationUs;
    public final int bitrate;
    public final long endPosition;
    public final boolean cbr;
    public final int rawBlockSize;
    public final long firstFramePosition;
    public final int blockSize;

    public ConstantRateSeeker(long dataEndPosition, long dataStartPosition, int bitrateValue, int blockSize,
                              boolean cbr) {
        this.dataEndPosition = dataEndPosition;
        this.dataStartPosition = dataStartPosition;
        // A block size of -1 becomes 1, so the alignment in getSeekPoints works byte by byte;
        // rawBlockSize keeps the value exactly as passed.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrateValue = bitrateValue;
        this.cbr = cbr;
        if (dataEndPosition == -1) {
            this.dataSize = -1L;
            // duration is unknown when the end position is unknown
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = dataEndPosition - dataStartPosition;
            // The duration is the time at the data end; for example 1,000,000 bytes at
            // bitrateValue 128000 gives 1,000,000 * 8,000,000 / 128000 = 62,500,000 µs.
            this.durationUs = getTimeUs(dataEndPosition);
        }
        this.firstFramePosition = dataStartPosition;
        this.bitrate = bitrateValue;
        this.rawBlockSize = blockSize;
        this.endPosition = dataEndPosition == -1 ? -1 : dataEndPosition;
    }

    @Override
    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public boolean isCbr() {
        return cbr;
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1L;
    }

    @Override
    public SeekPositionPair getSeekPoints(long timeUs) {
        if (dataSize == -1L) {
            SeekPosition startPoint = new SeekPosition(0, firstFramePosition);
            return new SeekPositionPair(startPoint, startPoint);
        }
        // Bits per second times microseconds over 8,000,000 gives bytes; for example bitrate
        // 128000 and timeUs 2,000,000 give 32000 bytes.
        long targetPosition = bitrateValue * timeUs / 8000000;

        // The offset is rounded down to a whole block; with blockSize 417, 32000 / 417 = 76
        // blocks, which is 31692 bytes.
        targetPosition = (targetPosition / blockSize) * blockSize;
        if (dataSize != -1L) {
            targetPosition = Math.min(targetPosition, dataSize - blockSize);
        }
        targetPosition = Math.max(targetPosition, 0L);

        long seekPosition = dataStartPosition + targetPosition;
        long seekTimeUs = getTimeUs(seekPosition);
        SeekPosition seekPoint = new SeekPosition(seekTimeUs, seekPosition);

        // Rounding down can land before the requested time, so the following block is offered as a
        // second point, but only if it starts before dataEndPosition.
        if (dataSize != -1L && seekTimeUs < timeUs) {
            long nextSeekPosition = seekPosition + blockSize;
            long nextSeekTimeUs = getTimeUs(nextSeekPosition);
            if (nextSeekPosition < dataEndPosition) {
                SeekPosition secondPoint = new SeekPosition(nextSeekTimeUs, nextSeekPosition);
                return new SeekPositionPair(seekPoint, secondPoint);
            }
        }

        return new SeekPositionPair(seekPoint, seekPoint);
    }


    @Override
    public long getTimeUs(long position) {
        long targetPosition = Math.max(0, position - dataStartPosition);
        // Positions before the data start count as time zero; a bitrateValue of zero makes this
        // division throw ArithmeticException.
        return (targetPosition * 8000000) / bitrateValue;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
