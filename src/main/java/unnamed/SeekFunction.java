/*
 * Function object that captures a flag, a content value and an int. When invoked with a composer,
 * it renders ComposableFunctions.content with them and returns VoidResult.
 */
package unnamed;

public final class SeekFunction implements TwoArgFunction {
    public final boolean $capInsets;
    public final ComposableContent $radius;
    public final int $srcBitmap;

    public SeekFunction(final boolean capInsets, final ComposableContent radius, final int srcBitmap) {
        this.$capInsets = capInsets;
        this.$radius = radius;
        this.$srcBitmap = srcBitmap;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        // The low bit of $srcBitmap is set before it is passed to RecomposeFlags.update. The
        // second argument, changed, is not read.
        ComposableFunctions.content(RecomposeFlags.update($srcBitmap | 1), $radius, uiComposer, $capInsets);
        return VoidResult.INSTANCE;
    }
}
