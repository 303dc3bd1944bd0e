/*
 * Holds per-line layout state, with index and lastIndex starting at -1 and room for 16 items. Also
 * finds the row or column just beyond the visible items.
 */
package unnamed;

public final class LayoutLine
{
    public int lastIndex;
    public float weight;
    public int index;
    public final GrowableArray items;
    public boolean needsRemeasure;

    public LayoutLine() {
        this.index = -1;
        this.items = new GrowableArray(new LineItem[16]);
        this.lastIndex = -1;
    }

    public static int getAdjacentIndex(LayoutInfo info, boolean forward) {
        ScrollAxis vertical = ScrollAxis.Vertical;
        if (forward) {
            ItemInfo last = (ItemInfo) Lists.last(info.visibleItems);
            // Uses rows for a vertical layout and columns otherwise; for example, a last visible
            // row of 7 gives 8 when going forward.
            return (info.orientation == vertical ? last.row : last.column) + 1;
        }
        ItemInfo first = (ItemInfo) Lists.first(info.visibleItems);
        return (info.orientation == vertical ? first.row : first.column) - 1;
    }
}
