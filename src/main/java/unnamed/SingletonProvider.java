package unnamed;

/**
 * Shared provider of a {@link ViewModelState} held in a {@link LazyValue}.
 */
public final class SingletonProvider implements ResultProvider {
    public static final SingletonProvider instance = new SingletonProvider();
    public final LazyValue lazy;

    public SingletonProvider() {
        ViewModelState viewModelState = new ViewModelState();
        this.lazy = new LazyValue(viewModelState);
    }

    @Override
    public final Object get() {
        return (ViewModelState) this.lazy.value;
    }
}
