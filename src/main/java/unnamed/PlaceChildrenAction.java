/*
 * Places each child, in array order, at a cross offset it computes and at the matching childSizes
 * entry. The cross offset comes from the child's own alignment when its parent data supplies one,
 * and from the arrangement's alignment otherwise.
 */
package unnamed;

public final class PlaceChildrenAction implements Sink {
    public final PlaceableItem[] children;
    public final ColumnPolicy arrangement;
    public final int spacing;
    public final MeasureContext measureScope;
    public final int[] childSizes;

    public PlaceChildrenAction(PlaceableItem[] children, ColumnPolicy arrangement, int spacing, MeasureContext measureScope, int[] childSizes) {
        this.children = children;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.measureScope = measureScope;
        this.childSizes = childSizes;
    }

    @Override
    public final Object invoke(Object obj) {
        CrossAlignment alignment;
        PlaceScope scope = (PlaceScope) obj;
        PlaceableItem[] children = this.children;
        int length = children.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            // position always equals index, so childSizes must hold at least as many entries as
            // children.
            int next = position + 1;
            PlaceableItem child = children[index];
            child.getClass();
            Object parentData = child.parentData();
            ChildLayoutData layoutData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            LayoutDir layoutDirection = this.measureScope.getLayoutDirection();
            if (layoutData != null) {
                alignment = layoutData.crossAlignment;
            } else {
                alignment = null;
            }
            // A child whose parent data is a ChildLayoutData with a non-null crossAlignment uses
            // that alignment. Every other child falls back to the arrangement's alignment. The
            // argument order differs between the two calls: spacing comes first for the child's
            // own alignment and width comes first for the fallback.
            int offset = alignment != null
                    ? alignment.align(this.spacing, child.width, layoutDirection)
                    : this.arrangement.alignment.align(child.width, this.spacing, layoutDirection);
            PlaceScope.place(scope, child, offset, this.childSizes[position]);
            index++;
            position = next;
        }
        return VoidResult.INSTANCE;
    }
}
