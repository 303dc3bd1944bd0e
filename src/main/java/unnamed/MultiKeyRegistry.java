/*
 * Registry mapping non-blank string keys to lists of values, kept in two i63 hash maps. initial is
 * filled once from the constructor's map and is consumed front-first by getFirst, while mutable is
 * created by the first register call and collects supplier lists. getAll merges both into a new
 * HashMap: it takes initial lists as stored and calls every registered supplier, checking each
 * non-null result with the validator. A mutable key replaces an initial key of the same name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiKeyRegistry implements Registry {
    public final Validator validator;
    /**
     * Null when the constructor got a null or empty map.
     */
    public final i63 initial;
    /**
     * Null until register first adds a key.
     */
    public i63 mutable;

    @Override
    public final Registration register(String key, ResourceSupplier supplier) {
        int index = 0;
        int length = key.length();

        while(index < length) {
            // The key is accepted at its first character for which qv0.y is false; a key made only
            // of characters that pass that test, or an empty key, reaches the failure below.
            if (!qv0.y(key.charAt(index))) {
                i63 entries = this.mutable;
                if (entries == null) {
                    long[] emptyGroup = db4.a;
                    entries = new i63();
                    this.mutable = entries;
                }

                Object suppliers;
                // Registering one key again appends to its existing list, so the key keeps every
                // supplier in order.
                if ((suppliers = entries.g(key)) == null) {
                    suppliers = new ArrayList<>();
                    entries.m(key, suppliers);
                }

                ((List)suppliers).add(supplier);
                return new SessionHolder(entries, key, supplier);
            }

            ++index;
        }

        Errors.failArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object value) {
        return ((Boolean)this.validator.check(value)).booleanValue();
    }

    @Override
    public final Map getAll() {
        i63 initial = this.initial;
        if (initial == null && this.mutable == null) {
            // With neither map present, the shared oe1.u is returned instead of a new HashMap.
            return oe1.u;
        }
        int initialSize = initial != null ? initial.e : 0;
        i63 mutable = this.mutable;
        int mutableSize = mutable != null ? mutable.e : 0;
        Map map = new HashMap<>(initialSize + mutableSize);
        // Both maps keep one control byte per slot, eight slots to a group; a byte below 128 marks a used slot.
        if (initial != null) {
            Object[] keys = initial.b;
            Object[] values = initial.c;
            long[] metadata = initial.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // When the mask keeps every high bit, each control byte in the group is 128 or
                    // more, so no slot is used and the group is skipped.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Eight slots per group except the last, which gets seven: for group 2
                        // with lastGroup 2, ~0 >>> 31 is 1, while for group 0 it is 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                // Group 3, slot 5 maps to entry index 29.
                                int slotIndex = (group << 3) + slot;
                                Object key = keys[slotIndex];
                                List list = (List) values[slotIndex];
                                map.put((String) key, list);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        i63 registered = this.mutable;
        if (registered != null) {
            Object[] keys = registered.b;
            Object[] values = registered.c;
            long[] metadata = registered.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int slotIndex = (group << 3) + slot;
                                Object keyObject = keys[slotIndex];
                                List suppliers = (List) values[slotIndex];
                                String key = (String) keyObject;
                                // A single supplier yields one value wrapped by rw5.h, and a null
                                // value leaves the key out; several suppliers yield a list that
                                // keeps nulls in supplier order.
                                if (suppliers.size() == 1) {
                                    Object value = ((ResourceSupplier) suppliers.get(0)).get();
                                    if (value != null) {
                                        // An invalid value aborts the whole merge through
                                        // Errors.fail.
                                        if (!this.isValid(value)) {
                                            Errors.fail(i30.B(value));
                                            return null;
                                        }
                                        map.put(key, rw5.h(value));
                                    }
                                } else {
                                    int size = suppliers.size();
                                    ArrayList saved = new ArrayList<>(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((ResourceSupplier) suppliers.get(i)).get();
                                        if (value != null && !this.isValid(value)) {
                                            Errors.fail(i30.B(value));
                                            return null;
                                        }
                                        saved.add(value);
                                    }
                                    map.put(key, saved);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object getFirst(String key) {
        Object removed;
        i63 initial;
        lookup: {
            initial = this.initial;
            if (initial != null) {
                // Only initial is read; keys added through register are not returned here.
                removed = initial.k(key);
                if (removed != null) {
                    break lookup;
                }
            }

            removed = null;
        }

        List list;
        if ((list = (List)removed) != null && !list.isEmpty()) {
            // With more than one value, the remaining tail is written back at the slot for key, so
            // the next call returns the following value: for [a, b, c] this call returns a and
            // leaves [b, c]. A negative index from f is complemented into a slot.
            if (list.size() > 1 && initial != null) {
                List rest = list.subList(1, list.size());
                int index = initial.f(key);
                if (index < 0) {
                    index ^= -1;
                }

                Object[] values = initial.c;
                Object previous = values[index];
                initial.b[index] = key;
                values[index] = rest;
                List previousList = (List)previous;
            }

            return list.get(0);
        } else {
            return null;
        }
    }

    public MultiKeyRegistry(Map restored, Validator validator) {
        this.validator = validator;
        i63 entries;
        // Each entry of restored is copied into a map sized to it; getAll and getFirst later read
        // its values as lists.
        if (restored != null && !restored.isEmpty()) {
            entries = new i63(restored.size());
            for (Map.Entry entry : (Set<Map.Entry>) restored.entrySet()) {
                entries.m(entry.getKey(), entry.getValue());
            }
        } else {
            entries = null;
        }

        this.initial = entries;
    }
}
