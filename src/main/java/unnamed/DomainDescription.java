/*
 * Value object pairing a domain, a description and a tag under the fixed id "----" given to
 * Identifier. Equality and hashing cover all three fields, while toString shows only id, domain
 * and description.
 */
package unnamed;

public final class DomainDescription extends Identifier {
    public final String domain;
    public final String description;
    public final String tag;

    public DomainDescription(String domain, String description, String tag) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            compare: {
                if (object != null) {
                    Class otherClass = object.getClass();
                    // Requires exactly this class, not Identifier or another subtype.
                    if (DomainDescription.class == otherClass) {
                        DomainDescription other = (DomainDescription) object;
                        if (this.description.equals(other.description) && this.domain.equals(other.domain) && this.tag.equals(other.tag)) {
                            break compare;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Seeded as 17 * 31 = 527, then each field folds in with multiplier 31; a null field
        // throws NullPointerException here and in equals.
        return ((this.domain.hashCode() + 527) * 31 + this.description.hashCode()) * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.id;
        String domain = this.domain;
        String description = this.description;
        // The 9 and 14 are the lengths of ": domain=" and ", description=", so the builder never
        // has to grow.
        StringBuilder builder = new StringBuilder(id.length() + 9 + domain.length() + 14 + description.length());
        LanguageQualifiers.appendAll(builder, id, ": domain=", domain, ", description=");
        return builder.append(description).toString();
    }
}
