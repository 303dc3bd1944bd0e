/*
 * Returns every node descriptor unchanged, as the same object it was given.
 */
package unnamed;

public final class IdentityTransform implements NodeTransform {
    @Override
    public final NodeDescriptor transform(NodeDescriptor descriptor) {
        return descriptor;
    }
}
