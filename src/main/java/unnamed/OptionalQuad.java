/*
 * A mutable holder of one optional Boolean and three optional Integers. It supports copying,
 * field-by-field equality, a summed hash and a compact text form. In equals and hashCode, a null
 * field matches only null and adds 0 to the hash.
 */
package unnamed;

public final class OptionalQuad implements Copyable {
    public Boolean flag;
    public Integer first;
    public Integer second;
    public Integer third;

    public OptionalQuad(Boolean flag, Integer first, Integer second, Integer third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object copy() {
        // A shallow copy. The boxed values are immutable, so changing the copy's fields never
        // changes the original.
        return new OptionalQuad(flag, first, second, third);
    }

    @Override
    public final boolean equals(Object t) {
        if (t instanceof OptionalQuad) {
            Boolean flag = this.flag;
            OptionalQuad o = (OptionalQuad) t;
            if (ObjectUtils.equals(flag, o.flag) && ObjectUtils.equals(first, o.first) && ObjectUtils.equals(second, o.second) && ObjectUtils.equals(third, o.third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean flag = this.flag;
        // The hash is a plain sum of the field hashes. So (null, 1, 2, 3) and (null, 3, 2, 1) both
        // hash to 6, while equals still tells them apart.
        int h = flag != null ? flag.hashCode() : 0;
        Integer first = this.first;
        int h2 = h + (first != null ? first.hashCode() : 0);
        Integer second = this.second;
        int h3 = h2 + (second != null ? second.hashCode() : 0);
        Integer third = this.third;
        return h3 + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Boolean flag = this.flag;
        // true prints "-", false prints "+", and null prints a space; a null number prints "??".
        // For example, (false, 1, null, 3) gives "+1:??:3".
        String signPrefix = flag != null ? flag.booleanValue() ? "-" : "+" : " ";
        StringBuilder newBuilder = builder.append(signPrefix);
        Object parts = this.first;

        Object prefix = parts == null ? "??" : parts;
        StringBuilder newBuilder2 = newBuilder.append(prefix);
        newBuilder2.append(':');
        Object infinitive = this.second;

        Object identifier = infinitive == null ? "??" : infinitive;
        StringBuilder something = newBuilder2.append(identifier);
        something.append(':');
        Object secondPart = this.third;

        Object third = secondPart == null ? "??" : (secondPart);

        StringBuilder newBuilder7 = something.append(third);
        return newBuilder7.toString();
    }
}
