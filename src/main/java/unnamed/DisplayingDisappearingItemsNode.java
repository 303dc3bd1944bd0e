/*
 * Drawing node tied to one ComponentSet. On attach it registers itself as that set's node. On
 * detach it resets the set and clears the link. Equality and hash both come from the set alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends LayoutNodeBase implements DrawingNode {
    public ComponentSet getContentType;

    @Override
    public final void onAttach() {
        // A later detach relies on this link being set here.
        this.getContentType.node = this;
    }

    @Override
    public final void onDetach() {
        ComponentSet componentSet = this.getContentType;
        // Reset runs before the node reference is cleared.
        componentSet.reset();
        componentSet.node = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) obj;
        return ObjectChecks.areEqual(this.getContentType, displayingDisappearingItemsNode.getContentType);
    }

    public final int hashCode() {
        return this.getContentType.hashCode();
    }

    @Override
    public final void draw(DrawContentScope scope) {
        ArrayList arrayList = (ArrayList) this.getContentType.pendingItems;
        // With no pending items, only the node's own content is drawn.
        if (arrayList.size() <= 0) {
            scope.drawContent();
            return;
        }
        MessageType.checkValue(arrayList.get(0));
        throw null;
    }

    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.getContentType + ")";
    }
}
