package unnamed;

import android.view.Window;

/**
 * Lazily creates values for an activity holder, chosen by type. Type 0 gives an activity scope,
 * type 1 an insets controller, and any other type the light or dark theme.
 */
public final class WindowThemeSupplier implements ValueFactory {
    public final int type;
    public final ActivityHolder host;

    public WindowThemeSupplier(final ActivityHolder host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object createValue() {
        int type = this.type;
        ActivityHolder host = this.host;
        switch (type) {
            case 0:
                return new ActivityScope(host.activity);
            case 1: {
                final Window window = host.activity.getWindow();
                // Edge-to-edge layout is turned on before the controller is created, so the
                // controller wraps a window that no longer fits system windows.
                WindowUtils.setDecorFits(window, false);
                return new InsetsController(window, window.getDecorView());
            }
            default: {
                HostActivity activity = host.activity;
                float scale = UiDefaults.scale;
                // night-mode bits of the current configuration
                return (activity.getResources().getConfiguration().uiMode & 0x30) == 32 ? ThemeMode.Dark : ThemeMode.Light;
            }
        }
    }
}
