/*
 * Holds the state for decoding images that use a four-color palette. decodeRows fills every second
 * row of a destination array from a nibble-coded run-length stream, painting each run with a
 * palette entry.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class TileDecoder {

    public boolean hasPending;
    public boolean finished;
    public int[] pixels;
    public int width;
    public int height;
    public Rect clipRect;
    public long startTime = -9223372036854775807L;
    public long lastTime = -9223372036854775807L;
    public final int[] palette = new int[4];
    public int x = -1;
    public int y = -1;

    public static int packColor(int rgb, int alpha) {
        // alpha is a 4-bit value scaled by 17 into 0 to 255 and placed in the top byte above the
        // low 24 RGB bits, so alpha 15 gives 255.
        return rgb & 16777215 | alpha * 17 << 24;
    }

    /** Decodes run-length encoded rows, every second row starting at the given field. */
    public final void decodeRows(BitReader reader, boolean evenChanged, Rect clipRect, int[] dstPixels) {
        // Starts at row 0 when evenChanged is true and at row 1 otherwise. Rows then advance by
        // two.
        int y = !evenChanged ? 1 : 0;
        int width = clipRect.width();
        // Indexes the destination row-major using the clip rectangle's width.
        int outIndex = y * width;
        int height = clipRect.height();
        while (true) {
            int x = 0;
            while (true) {
                int wordLen = 1;
                int solidLen = 0;
                int word;
                int runLength;

                while (true) {

                    // Each pass appends one nibble and multiplies wordLen by 4, so codes are 1 to
                    // 4 nibbles long; the low two bits give the palette index and the rest the run
                    // length. Example: nibbles 1 and 6 give 22, which is at least 16, so the run
                    // is 5 pixels of palette[2].
                    if (solidLen >= wordLen || wordLen > 64) {
                        word = solidLen & 3;
                        // After four nibbles wordLen exceeds 64. A value below 4 then means the
                        // run fills the rest of the row.
                        runLength = solidLen < 4 ? width : solidLen >> 2;
                        break;
                    }

                    // If fewer than 4 bits remain, the code is abandoned and the remaining pixels
                    // keep their values.
                    if (reader.bitsLeft() < 4) {
                        word = -1;
                        runLength = 0;
                        break;
                    }

                    solidLen = solidLen << 4 | reader.readBits(4);
                    wordLen <<= 2;
                }

                if (word < 0) {
                    return;
                }
                // A run is clipped to the pixels left in the current row.
                int length = Math.min(runLength, width - x);
                if (length > 0) {
                    int end = outIndex + length;
                    Arrays.fill(dstPixels, outIndex, end, this.palette[word]);
                    x += length;
                    outIndex = end;
                }

                // When a row is complete, the reader is byte-aligned so the next row starts on a
                // byte boundary; decoding stops once the next row would fall past the clip height.
                if (x >= width) {
                    y += 2;
                    if (y >= height) {
                        return;
                    }
                    outIndex = y * width;
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
