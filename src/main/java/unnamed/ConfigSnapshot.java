/*
 * Holds three values that parseMap reads from text under the keys 0, 1 and 2, and toMap writes
 * them back under the same keys. The kind given to the constructor picks the value types: kind 1
 * holds a Long followed by two Booleans, and kind 0 holds three Longs.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigSnapshot extends NodeSerializer {
    /**
     * Chooses the casts both in the constructor and in toMap, so the two places must agree for any
     * given kind.
     */
    public final int kind;
    public final Object second;
    public final Long first;
    public final Object third;

    public ConfigSnapshot(String str, int i) {
        super();
        this.kind = i;
        // the values stay null when the text can't be parsed
        switch (i) {
            case 1:
                HashMap map = parseMap(str);
                if (map != null) {
                    // A missing key makes get return null, so a partial map leaves that value null
                    // instead of failing; a value of the wrong type throws ClassCastException.
                    this.first = (Long) map.get(0);
                    this.second = (Boolean) map.get(1);
                    this.third = (Boolean) map.get(2);
                    break;
                } else {
                    this.first = null;
                    this.second = null;
                    this.third = null;
                }
                break;
            default:
                HashMap map2 = parseMap(str);
                if (map2 != null) {
                    this.first = (Long) map2.get(0);
                    this.second = (Long) map2.get(1);
                    this.third = (Long) map2.get(2);
                    break;
                } else {
                    this.first = null;
                    this.second = null;
                    this.third = null;
                }
                break;
        }
    }

    @Override
    public final HashMap toMap() {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Long first = this.first;
        // Kind 0 casts the stored objects back to Long and every other kind casts them to Boolean,
        // which mirrors the constructor's kind 1 branch.
        switch (i) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(0, first);
                hashMap.put(1, (Long) second);
                hashMap.put(2, (Long) third);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(0, first);
                hashMap2.put(1, (Boolean) second);
                hashMap2.put(2, (Boolean) third);
                return hashMap2;
        }
    }
}
