/*
 * Describes a method or constructor reference by owning class, name, signature, bound receiver and
 * arity. Equality covers all of these, so two references to the same target compare equal and hash
 * alike, and toString delegates to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public class AdaptedReference implements ArityFunction, Serializable {

    public final Class owner;
    public final String name;
    public final String signature;
    public final Object receiver;
    public final boolean flag;
    public final int arity;
    public final int flags;

    public AdaptedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flag = false;
        this.arity = arity;
        // Drops the lowest bit of the incoming flags before storing them, so flags 5 is kept as 2,
        // and flags 4 and 5 compare equal.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdaptedReference) {
            AdaptedReference other = (AdaptedReference) obj;
            if (this.flag == other.flag && this.arity
                    == other.arity && this.flags == other.flags
                    && ObjectUtils.areEqual(this.receiver, other.receiver)
                    && ObjectUtils.areEqual(this.owner, other.owner)
                    && this.name.equals(other.name)
                    && this.signature.equals(other.signature)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        int hash = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        // Folds the fields in a 31-multiplier chain; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        return ((HashUtil.mix(HashUtil.mix((hash + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name),
                31, this.signature) + (this.flag ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        return LambdaRenderer.render(this);
    }

    public AdaptedReference(Class owner, String signature) {
        // Constructor references use the name <init>, NoReceiver.INSTANCE as receiver, arity 0 and
        // flags 0.
        this(0, NoReceiver.INSTANCE, owner, "<init>", signature, 0);
    }
}
