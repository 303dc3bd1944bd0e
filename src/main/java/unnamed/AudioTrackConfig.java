/*
 * Extends TagReader with two boolean flags and an int index, plus a shared table of four sample
 * rates ordered from 5512 to 44100.
 */
package unnamed;

public final class AudioTrackConfig extends TagReader {
    public static final int[] sampleRates;
    public boolean hasHeader;
    public boolean headerSeen;
    public int sampleRateIndex;

    public AudioTrackConfig(Object output) {
        super(output);
    }

    static {
        int[] rates = {5512, 11025, 22050, 44100};
        sampleRates = rates;
    }
}
