/*
 * Places a popup menu vertically against its anchor, using one bias alignment for the menu, one
 * for the anchor and a fixed integer offset. It also acts as a value type, with equals, hashCode
 * and toString built on those three fields.
 */
package unnamed;

public final class VerticalOffset implements OffsetCalculator {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalOffset(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int calculateOffset(PopupLayoutInfo popupLayoutInfo, long position, int size) {
        // Lines up the anchor's aligned point within its height with the menu's aligned point
        // within size. It then shifts the result by the anchor's top and the fixed offset.
        return this.anchorAlignment.align(0, popupLayoutInfo.getHeight()) - this.menuAlignment.align(0, size) + popupLayoutInfo.top + offset;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits; otherwise both objects must be VerticalOffset with
        // equal menu and anchor alignments and the same offset.
        if (this != other) {
            return (other instanceof VerticalOffset) && this.menuAlignment.equals(((VerticalOffset) other).menuAlignment) && this.anchorAlignment.equals(((VerticalOffset) other).anchorAlignment) && this.offset == ((VerticalOffset) other).offset;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes the menu bias, then the anchor bias, then the offset, using multiplier
        // 31, so it rests on the same three fields that equals compares.
        return Integer.hashCode(this.offset) + HashUtils.addFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public String toString() {
        // The text comes out as Vertical(menuAlignment=…, anchorAlignment=…, offset=…), with each
        // alignment printed through its own toString.
        StringBuilder builder = new StringBuilder();
        Object alignment = this.menuAlignment;
        StringBuilder prefix = builder.append("Vertical(menuAlignment=").append(alignment).append(", anchorAlignment=");
        alignment = this.anchorAlignment;
        return prefix.append(alignment).append(", offset=").append(this.offset).append(')').toString();
    }
}
