/*
 * Contract pairing a read from a decoder and a write to an encoder with a shared descriptor.
 */
package unnamed;

public interface Serializer {
    Object read(ValueDecoder decoder);

    Descriptor getDescriptor();

    void write(ValueEncoder encoder, Object value);
}
