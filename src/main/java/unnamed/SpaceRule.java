package unnamed;

/**
 * Integer field format whose padding settings depend on the pad mode. Equality and hashing use
 * only that mode.
 */
public final class SpaceRule extends IntFieldFormat {
    public final PadMode spaceKind;

    public SpaceRule(final PadMode spaceKind) {
        // ZERO passes 2 as the second argument, and SPACE passes 1 with an Integer 2 third
        // argument. Any other mode passes 1 and null.
        super(FieldRegistry.DEFAULT_FIELD, (spaceKind == PadMode.ZERO) ? 2 : 1, (spaceKind == PadMode.SPACE) ? Integer.valueOf(2) : null);
        this.spaceKind = spaceKind;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof SpaceRule) {
            final SpaceRule spaceRule = (SpaceRule) o;
            if (this.spaceKind == spaceRule.spaceKind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.spaceKind.hashCode();
    }
}
