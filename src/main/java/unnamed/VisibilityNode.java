/*
 * A node that always reports itself visible and never interactive, and returns itself from
 * getSelf.
 */
package unnamed;

public final class VisibilityNode extends BaseNode implements SelfProvider {
    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final VisibilityNode getSelf() {
        return this;
    }
}
