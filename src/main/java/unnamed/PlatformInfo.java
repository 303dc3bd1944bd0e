/*
 * Immutable record of a regulation code, a child age upper bound, a save timestamp and a
 * lower/upper pair. It can be built from config objects, stamped with the current time, from a
 * byte reader, or from raw values. The rule set is produced lazily through a LazyValue wrapping a
 * TaskDispatcher that holds this instance. equals, hashCode and toString cover the five primitive
 * fields and leave the rules out.
 */
package unnamed;

public final class PlatformInfo implements PlatformRecord {
    public final int childAgeUpperBound;
    public final byte regulation;
    public final long saveAtMillis;
    public final int lower;
    public final int upper;
    public final LazyValue rules;

    public PlatformInfo(RegulationConfig configInfo, AgeRange outcomeInfo) {
        // saveAtMillis is the construction time, so two objects built from the same inputs at
        // different moments are not equal.
        this(configInfo.childAgeUpperBound, configInfo.regulation, System.currentTimeMillis(), outcomeInfo.lower, outcomeInfo.upper);
    }

    public PlatformInfo (ByteReader in) {
        // Reads int, byte, long, int, int in that fixed order and swaps the byte order of each
        // multi-byte value. For example, a readInt result of 0x01000000 becomes 1.
        this(
                Integer.reverseBytes(in.readInt()),
                in.readByte(),
                Long.reverseBytes(in.readLong()),
                Integer.reverseBytes(in.readInt()),
                Integer.reverseBytes(in.readInt())
        );
    }

    public PlatformInfo(int childAgeUpperBound, byte regulation, long saveAtMillis, int lower, int upper) {
        // The dispatcher receives this before any field is assigned. It is only handed to
        // LazyValue, which holds it for later.
        TaskDispatcher taskDispatcher = new TaskDispatcher(27, PlatformInfo.this);
        this.childAgeUpperBound = childAgeUpperBound;
        this.regulation = regulation;
        this.saveAtMillis = saveAtMillis;
        this.lower = lower;
        this.upper = upper;
        LazyValue res = new LazyValue(taskDispatcher);
        this.rules = res;
    }

    @Override
    public final byte getRegulation() {
        return regulation;
    }

    @Override
    public final byte[] toBytes() {
        return ByteEncoder.encode(new EncodeBlock(3, this));
    }

    @Override
    public final RuleSet getRules() {
        // Returns the lazily held value cast to RuleSet.
        return (RuleSet) (rules.getValue());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof PlatformInfo)) { return false; }

        PlatformInfo plat = (PlatformInfo) o;

        if (childAgeUpperBound != plat.childAgeUpperBound) { return false; }
        if (regulation != plat.regulation) { return false; }
        if (saveAtMillis != plat.saveAtMillis) { return false; }
        if (lower != plat.lower) { return false; }
        return upper == plat.upper;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, using 31 as the multiplier at every step, so
        // instances that are equal by equals get the same hash.
        int val = Integer.hashCode(childAgeUpperBound);
        val *= 31;

        val += Byte.hashCode(regulation);
        val *= 31;

        val = LanguageQualifier.mixLong(val, saveAtMillis, 31);
        val = LanguageQualifier.mixInt(lower, val, 31);
        val += Integer.hashCode(upper);

        return val;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Platform(childAgeUpperBound=");
        sb.append(childAgeUpperBound);

        sb.append(", ");
        sb.append("regulation=");
        sb.append(regulation);

        sb.append(", ");
        sb.append("saveAtMillis=");
        sb.append(saveAtMillis);

        sb.append(", ");
        sb.append("lower=");
        sb.append(lower);

        sb.append(", ");
        sb.append("upper=");
        sb.append(upper);

        sb.append(")");

        return sb.toString();
    }
}
