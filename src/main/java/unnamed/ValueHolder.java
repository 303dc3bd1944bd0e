/*
 * Wraps a single Payload in a final field so it can be passed around.
 */
package unnamed;

public final class ValueHolder {
    public final Payload value;

    public ValueHolder(Payload value, int depth) {
        this.value = value;
    }

}
