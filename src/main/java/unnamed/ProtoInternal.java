package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {

  public static final Charset UTF_8;

  /** An empty byte array constant. */
  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    // Set up a decoder over the empty array; a failure here is a configuration error.
    ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);
    try {
      decoder.pushLimit(0);
    } catch (InvalidProtoException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Checks that the {@code reference} is not null. */
  public static void checkNotNull(final String errorMessages, final Object reference) {
    if (reference != null) {
      return;
    }
    Failures.throwNullPointer(errorMessages);
  }

  /** Maps a generated message's method number, counted from 1, to its index counted from 0. */
  public static int methodIndex(final int method) {
    return method - 1;
  }

  /** Helper method for implementing {@link Object#hashCode()} for longs. */
  public static int hashLong(final long n) {
    return (int) (n ^ n >>> 32);
  }

}
