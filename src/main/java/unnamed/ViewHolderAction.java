/*
 * Acts on an embedded view holder and its layout node according to index. Index 0 registers the
 * holder with a ComposeHostView owner and parents the wrapped view. Index 1 syncs layout during
 * placement. Any other index syncs layout, marks the owner for layout, and re-applies window
 * insets when the view moved or resized.
 */
package unnamed;

import android.view.WindowInsets;

public final class ViewHolderAction extends LambdaBase implements Sink {
    public final int index;
    public final EmbeddedViewHolder holder;
    public final LayoutNodeRef callback;

    public ViewHolderAction(EmbeddedViewHolder holder, LayoutNodeRef callback, int index) {
        super(1);
        this.index = index;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        VoidResult done = VoidResult.INSTANCE;
        LayoutNodeRef callback = this.callback;
        EmbeddedViewHolder holder = this.holder;
        switch (index) {
            case 0:
                NodeOwner owner = (NodeOwner) obj;
                ComposeHostView hostView;
                if (owner instanceof ComposeHostView) {
                    hostView = (ComposeHostView) owner;
                } else {
                    hostView = null;
                }
                if (hostView != null) {
                    // The holder and node are registered in both lookup maps and the holder is
                    // added to the handler view. If the owner is not a ComposeHostView, all of
                    // this is skipped.
                    hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, callback);
                    hostView.getAndroidViewsHandler$ui().addView(holder);
                    hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(callback, holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    AccessibilityUtils.setDelegate(holder, new HolderAccessibilityDelegate(hostView, callback, hostView));
                }
                // The wrapped view is added only when the holder is not already its parent, since
                // Android rejects adding a view that already has a parent.
                if (holder.getView().getParent() != holder) {
                    holder.addView(holder.getView());
                    return done;
                }
                return done;
            case 1:
                PlaceScope scope = (PlaceScope) obj;
                Utils.syncLayout(holder, callback);
                return done;
            default:
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                Utils.syncLayout(holder, callback);
                ((ComposeHostView) holder.owner).pendingLayout = true;
                int[] location = holder.location;
                // The old coordinates are copied out first because getLocationOnScreen overwrites
                // the shared location array in place.
                int oldX = location[0];
                int oldY = location[1];
                holder.getView().getLocationOnScreen(location);
                long oldSize = holder.lastSize;
                long newSize = coordinates.size();
                holder.lastSize = newSize;
                InsetsState insetsState = holder.insets;
                // Insets are re-dispatched only when an insets state exists and the screen
                // position or size changed. For example, a move from x 10 to x 12 with the same
                // size re-applies them.
                if (insetsState != null && (oldX != location[0] || oldY != location[1] || !IntSizes.equal(oldSize, newSize))) {
                    WindowInsets insets = holder.insetsFor(insetsState).toWindowInsets();
                    if (insets != null) {
                        holder.getView().dispatchApplyWindowInsets(insets);
                        return done;
                    }
                    return done;
                }
                return done;
        }
    }
}
