package unnamed;

/**
 * Thrown for a lone surrogate; the message names its index and the length.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(MessageType.format(index, length, "Unpaired surrogate at index ", " of "));
    }
}
