/*
 * Adapts boolean arrays to an element-wise serializer. writeArray emits elements through a
 * CompositeWriter. Reading goes through a growable BooleanArrayBuilder: toBuilder seeds it from an
 * existing array, and readElement appends one decoded value at a time.
 */
package unnamed;

public final class BooleanArrayAdapter extends ArrayAdapterBase {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(BooleanElementSerializer.INSTANCE);

    public BooleanArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        // The getClass calls here and below throw NullPointerException on a null argument before
        // any other work is done.
        boolean[] collection = (boolean[]) obj;
        collection.getClass();
        return collection.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int index, Object builder) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        arrayBuilder.getClass();
        boolean z = decoder.readBooleanElement(this.descriptor, index);
        BuilderSupport.ensureCapacity(arrayBuilder);
        // Capacity is ensured before the store, so the position, then advanced by one, indexes
        // into the buffer.
        arrayBuilder.buffer[arrayBuilder.position++] = z;
    }

    @Override
    public final Object toBuilder(Object compoundAction) {
        boolean[] array = (boolean[]) compoundAction;
        array.getClass();
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        arrayBuilder.buffer = array;
        // The position starts at the array length, so later reads append after the existing
        // elements instead of overwriting them.
        arrayBuilder.position = array.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object newEmptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeArray(CompositeWriter derivationPath, Object component, int i) {
        boolean[] array = (boolean[]) component;
        derivationPath.getClass();
        array.getClass();
        // Writes only the first i elements, calling beginElement with each element's index before
        // writing its value.
        for (int i2 = 0; i2 < i; i2++) {
            boolean value = array[i2];
            TypeDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            derivationPath.beginElement(descriptor, i2);
            derivationPath.writeBoolean(value);
        }
    }
}
