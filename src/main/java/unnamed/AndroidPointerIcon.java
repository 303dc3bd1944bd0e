/*
 * Value type for a Compose pointer icon identified only by an integer type, so two instances
 * compare equal and hash alike exactly when their type numbers match.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class AndroidPointerIcon implements PointerIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this != other) {
            Class<?> otherClass = other != null ? other.getClass() : null;
            // A null argument or an object of any other class yields false.
            if (AndroidPointerIcon.class.equals(otherClass)) {
                return this.type == ((AndroidPointerIcon) other).type;
            }
            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.type;
    }

    public String toString() {
        return "AndroidPointerIcon(type=" + this.type + ')';
    }
}
