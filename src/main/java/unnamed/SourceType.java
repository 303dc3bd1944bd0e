/*
 * An enum of two source kinds, each with a fixed number returned by getNumber.
 */
package unnamed;

public enum SourceType implements NumberedEnum {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    public final int number;

    SourceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
