/*
 * Holds one LazyResult inside a Lazy and returns that same object from every get. warmUp just
 * calls get on the shared INSTANCE and discards the result.
 */
package unnamed;

public final class CachedProvider implements ResultProvider {
    public static final CachedProvider INSTANCE = new CachedProvider();
    public final Lazy lazyValue;

    public CachedProvider() {
        LazyResult initial = new LazyResult();
        this.lazyValue = new Lazy(initial);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final LazyResult get() {
        return (LazyResult) this.lazyValue.value;
    }
}
