package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.elrovan.MainActivity;

/**
 * The main activity's window callbacks: the splash stays while the main view model is loading,
 * and the content is padded clear of the system bars that edge-to-edge draws under.
 */
public final class MainWindowCallback implements SplashScreen.KeepOnScreenCondition, OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainWindowCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return ((MainViewModel) activity.viewModel.getValue()).loading.getValue();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
