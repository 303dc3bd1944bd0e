/*
 * Inset builder that converts each inset type and its values into platform form before storing
 * them.
 */
package unnamed;

public class EventLogger extends InsetsBuilderImpl {
    public EventLogger() {
    }

    @Override
    public void log(int i, InsetValues insets) {
        // Both the index and the values go through converters, so callers pass only app-side
        // types.
        PlatformInsetsCompat.setInsets(platformBuilder, InsetTypeMapper.toPlatformType(i), insets.toPlatformInsets());
    }

    public EventLogger(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
