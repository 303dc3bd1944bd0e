/*
 * Formatting directive keyed by padding mode: ZERO passes 2 rather than 1 to the superclass, SPACE
 * passes 2 rather than null, and equality depends only on the mode.
 */
package unnamed;

public final class WhitespaceToken extends FieldFormatDirective {
    public final PaddingMode type;

    public WhitespaceToken (PaddingMode type) {
        super(FieldSpecs.PRIMARY, (type == PaddingMode.ZERO) ? 2 : 1, (type == PaddingMode.SPACE) ? 2 : null);
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof WhitespaceToken) &&
                ((WhitespaceToken) o).type == this.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
