/*
 * A LinkedHashMap that can be frozen. clear, put, putAll and remove first call checkMutable, which
 * fails through UnsupportedOps.fail when the flag is false. put and putAll reject null keys and
 * values. Equality and hashing treat byte[] values by content. EMPTY is a shared frozen instance,
 * and copyAsMutable returns an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableCheckedMap extends LinkedHashMap {
    public static final MutableCheckedMap EMPTY;
    /**
     * Set to true only by the no-argument constructor; the map-copying constructor leaves it false
     * unless the caller sets it.
     */
    public boolean mutable;

    static {
        MutableCheckedMap emptyMap = new MutableCheckedMap();
        EMPTY = emptyMap;
        // Set after construction, so EMPTY refuses later changes through the checked methods.
        emptyMap.mutable = false;
    }

    public MutableCheckedMap() {
        this.mutable = true;
    }

    public MutableCheckedMap(Map map) {
        super(map);
    }

    public static int computeHash(Object obj) {
        int compartment = 0;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            compartment = HashUtil.partialHash(bArr.length, 0, bArr.length, bArr);
            // A content hash of 0 becomes 1.
            return compartment == 0 ? 1 : compartment;
        }
        if (obj instanceof EnumValue) {
            // Enum values are rejected through UnsupportedOps.fail rather than hashed.
            UnsupportedOps.fail();
            return 0;
        }
        return obj.hashCode();
    }

    public final MutableCheckedMap copyAsMutable() {
        if (isEmpty()) {
            return new MutableCheckedMap();
        }
        MutableCheckedMap mutableCheckedMap = new MutableCheckedMap(this);
        mutableCheckedMap.mutable = true;
        return mutableCheckedMap;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            UnsupportedOps.fail();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared Collections.EMPTY_SET instead of the backing entry set.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator it = entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // byte[] pairs compare by content with Arrays.equals, so two distinct arrays
                    // {1,2} match; every other value uses its own equals.
                    if (value instanceof byte[] && obj2 instanceof byte[]) {
                        if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                            return false;
                        }
                    } else if (!value.equals(obj2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Summing key-hash XOR value-hash over the entries makes the result independent of
            // iteration order.
            i += computeHash(entry.getKey()) ^ computeHash(entry.getValue());
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        for (Object obj : map.keySet()) {
            // Every key and value is checked for null before anything is copied, so a null
            // anywhere leaves this map unchanged.
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
