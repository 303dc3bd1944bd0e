/*
 * Slider state backed by three observable flags, dragging, pressed and enabled, all starting
 * false, plus the value mapper used by mapValue. update runs an UpdateBlock through
 * ByteUtil.runWith, returns the suspended marker unchanged when that work suspends, and otherwise
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SliderState implements SliderStateApi {
    public final DragChannel dragChannel;
    public final SliderCallbacks draggableState;
    public final ObservableState dragging;
    public final ObservableState enabled;
    public final ObservableState pressed;
    public final Validator valueMapper;

    public SliderState(Validator validator) {
        Boolean valueOf;
        this.valueMapper = validator;
        this.draggableState = new SliderCallbacks(this);
        this.dragChannel = new DragChannel();
        valueOf = Boolean.FALSE;
        this.dragging = ComposeStates.mutableStateOf(valueOf);
        this.pressed = ComposeStates.mutableStateOf(valueOf);
        this.enabled = ComposeStates.mutableStateOf(valueOf);
    }

    @Override
    public final Object update(DragPriority priority, DragAction action, ContinuationBase continuation) {
        Object runWith = ByteUtil.runWith(new UpdateBlock(this, priority, action, null, 3), continuation);
        if (runWith == CoroutineState.COROUTINE_SUSPENDED) {
            return runWith;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final float mapValue(float f) {
        // The float is boxed, sent through valueMapper.formatAge and unboxed, so the mapper must
        // return a Number.
        return ((Number) this.valueMapper.formatAge(Float.valueOf(f))).floatValue();
    }

    @Override
    public final boolean isDragging() {
        return ((Boolean) this.dragging.getValue()).booleanValue();
    }
}
