/*
 * Accepts only the values 0 and 1, which map to SOURCE_UNKNOWN and FL_LEGACY_V1; every other value
 * maps to no source and returns false.
 */
package unnamed;

public final class SourceKindChecker implements IntValueVerifier {
    public static final SourceKindChecker INSTANCE = new SourceKindChecker();

    @Override
    public final boolean isKnownSource(int value) {
        SourceType sourceType;
        if (value == 0) {
            sourceType = SourceType.SOURCE_UNKNOWN;
        } else if (value == 1) {
            sourceType = SourceType.FL_LEGACY_V1;
        } else {
            sourceType = null;
        }
        return sourceType != null;
    }
}
