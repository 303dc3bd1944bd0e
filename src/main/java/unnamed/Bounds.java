/*
 * Immutable rectangle that stores its right and bottom edges instead of width and height.
 */
package unnamed;

public final class Bounds {
    public final float bottom;
    public final int flags;
    public final float left;
    public final float right;
    public final float top;

    public Bounds(float left, float top, float width, float height, int flags) {
        this.left = left;
        this.top = top;
        // The edges are computed once here; for example, a left of 10 with a width of 5 gives a
        // right of 15.
        this.right = left + width;
        this.bottom = top + height;
        this.flags = flags;
    }
}
