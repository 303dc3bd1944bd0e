/*
 * Holds callback entries keyed by int and registers itself with its host on construction.
 */
package unnamed;

public final class ListenerRegistry extends RegistryOwner {
    public final IntMap registry = new IntMap();

    public ListenerRegistry(RegistryHost host) {
        host.attach(this);
    }

    public static void register(ListenerRegistry listenerRegistry, int key, RegistryHost host, EntryCallback callback) {
        // Every entry is stored with EntryMode.DEFAULT; callers choose only the key, the host and
        // the callback.
        listenerRegistry.registry.put(key, new RegisteredEntry(host, EntryMode.DEFAULT, callback));
    }

    @Override
    public final IntMap getRegistry() {
        return this.registry;
    }
}
