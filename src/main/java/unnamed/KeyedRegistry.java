/*
 * A registry with an identity from Ids.newId. Entries are stored under a composite string key, and
 * equality and hashing depend only on that id, never on the contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class KeyedRegistry {

    public final String instanceId;
    public final LinkedHashSet pendingKeys;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashSet sessions;
    public final ArrayList events;

    public KeyedRegistry() {
        this.instanceId = Ids.newId();
        this.pendingKeys = new LinkedHashSet();
        this.entriesByKey = new LinkedHashMap();
        this.sessions = new LinkedHashSet();
        this.events = new ArrayList();
    }

    /**
     * The key joins the formatted type, the qualifier value and the entry value with colons; for
     * example, type T, no qualifier and value v give T::v. A later entry with the same key
     * replaces the earlier one, keeping its original insertion position in the LinkedHashMap.
     */
    public final void registerEntry(final RegistryEntry entry) {
        final EntryKey entryKey = entry.key;
        final Qualifier qualifier = entryKey.qualifier;
        final KeyedTypeKey keyedTypeKey = entryKey.type;
        final String format = KeyFormatter.format(keyedTypeKey);
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append(':');
        String qualifierValue = qualifier != null ? qualifier.value : null;
        sb.append(qualifierValue != null ? qualifierValue : "");
        sb.append(':');
        sb.append(entryKey.value);
        this.entriesByKey.put(sb.toString(), entry);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRegistry)) {
            return false;
        }
        // Two registries are equal only when their ids are equal, whatever their entries hold.
        return Equality.areEqual(this.instanceId, ((KeyedRegistry) obj).instanceId);
    }

    @Override
    public final int hashCode() {
        return this.instanceId.hashCode();
    }

}
