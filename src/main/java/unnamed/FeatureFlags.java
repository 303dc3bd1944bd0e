/*
 * A singleton that wraps a FlagStore in an InstanceHolder. get returns that store, and isEnabled
 * unboxes the static FlagStore.enabled value as a Boolean.
 */
package unnamed;

public final class FeatureFlags implements ResultProvider {
    public static final FeatureFlags instance = new FeatureFlags();
    public final InstanceHolder holder;

    public FeatureFlags() {
        FlagStore store = new FlagStore();
        this.holder = new InstanceHolder(store);
    }

    /**
     * The answer comes from the static FlagStore.enabled supplier, not the held instance. A null
     * there would throw when unboxed.
     */
    public static boolean isEnabled() {
        FlagStore store = (FlagStore) instance.holder.value;
        return (Boolean)FlagStore.enabled.get();
    }

    @Override
    public final Object get() {
        return (FlagStore) this.holder.value;
    }
}
