/*
 * Adapts a one-argument Sink to a two-argument callback that returns Unit. The kind field picks
 * the path: two draw routines treat the first argument as a DrawScope, and the third path simply
 * forwards the first argument.
 */
package unnamed;

public final class BiFunctionAdapter implements BiFunction {
    /**
     * Selects the branch in apply. Values 0 and 1 draw; any other value only invokes consumer with
     * the first argument.
     */
    public final int kind;
    public final Sink consumer;

    public BiFunctionAdapter(Sink sink) {
        // This constructor always selects the plain forwarding branch, since 2 falls to the
        // default case.
        this.kind = 2;
        this.consumer = sink;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DrawScope receiver = (DrawScope) obj;
                // Throws a NullPointerException when the second argument is null; otherwise its
                // value goes unused.
                obj2.getClass();
                NodeSerializer.render(this.consumer, receiver, IntUtil.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                obj2.getClass();
                UiHelpers.renderSlider(this.consumer, drawScope, IntUtil.changedFlags(1));
                return Unit.INSTANCE;
            default:
                this.consumer.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int is ignored; only i2 sets kind.
     */
    public BiFunctionAdapter(int i, int i2, Sink sink) {
        this.kind = i2;
        this.consumer = sink;
    }
}
