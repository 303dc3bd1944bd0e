/*
 * Wraps one int with value equality: two wrappers are equal exactly when their ints match, and
 * hashing and printing follow the int, so a value of 42 prints as 42.
 */
package unnamed;

public final class IntWrapper extends mm3 {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        return this.value == ((IntWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return this.value + "";
    }
}
