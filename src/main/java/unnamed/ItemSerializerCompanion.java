/*
 * Gives access to the single shared ItemSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class ItemSerializerCompanion {
    public final TypeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
