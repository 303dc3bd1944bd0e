/*
 * Caches a draw block for a layout node and replays it on each draw. draw rebuilds the cache only
 * while drawn is false, running a DrawLambda under read observation that must leave a result in
 * the shared DrawHolder. onChanged and the dispose, invalidate, detach and remove callbacks clear
 * both the flag and the cached result, so the next draw rebuilds it.
 */
package unnamed;

public final class DrawNode extends LayoutNodeBase implements DrawScopeModifier, LayoutAware, RemeasureSource {
    public Sink drawer;
    public boolean drawn;
    public final DrawHolder holder;

    public DrawNode(DrawHolder holder, Sink drawer) {
        this.holder = holder;
        this.drawer = drawer;
        // Links the holder to this node; holder.result is the cache that this node fills and
        // clears.
        holder.node = this;
    }

    public final void invalidateDraw() {
        this.drawn = false;
        this.holder.result = null;
        UiHelpers.requestFocusIfNeeded(this);
    }

    @Override
    public final void onChanged() {
        invalidateDraw();
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return NodeUtils.toSize(NodeUtils.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onDisposed() {
        invalidateDraw();
    }

    @Override
    public final void onInvalidate() {
        invalidateDraw();
    }

    /**
     * Unlike the other lifecycle callbacks, a reset keeps the cached result.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onDetach() {
        invalidateDraw();
    }

    @Override
    public final void onRemove() {
        invalidateDraw();
    }

    @Override
    public final void draw(DrawContext scope) {
        boolean z = this.drawn;
        DrawHolder drawHolder = this.holder;
        if (!z) {
            // Rebuild the cached draw result while observing the state it reads
            drawHolder.result = null;
            ObserverHelpers.observeReads(this, new DrawLambda(1, this, drawHolder));
            // If the observed block never set a result, it is still null here, and draw fails at
            // once instead of drawing nothing.
            if (drawHolder.result == null) {
                throw MessageType.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        ((Sink) drawHolder.result.block).invoke(scope);
    }
}
