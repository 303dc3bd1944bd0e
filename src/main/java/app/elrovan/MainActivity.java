package app.elrovan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ActivityLambda;
import unnamed.Api31SplashHolder;
import unnamed.AppCompatStateProvider;
import unnamed.AppContext;
import unnamed.BackPressHandler;
import unnamed.CompatActivity;
import unnamed.ComposeHost;
import unnamed.ComposeLayout;
import unnamed.ContextAvailableCallback;
import unnamed.CoreUtils;
import unnamed.EdgeToEdgeHelper;
import unnamed.Environment;
import unnamed.FragmentCacheHolder;
import unnamed.InsetsCompat;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MainContent;
import unnamed.MainWindowCallback;
import unnamed.WindowUtils;

/**
 * Entry activity that shows the Compose UI and forwards deep links from launch and new intents.
 */
public final class MainActivity extends CompatActivity {

  public final BackPressHandler backPressCallback;
  public final LazyValue viewModel;

  public MainActivity() {
    ((FragmentCacheHolder) savedStateController.registry).registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
    this.addOnContextAvailableListener(new ContextAvailableCallback(this));
    this.backPressCallback = new BackPressHandler(this);
    ActivityLambda initializer = new ActivityLambda(2, this);
    // Built once, on first access, even if several threads ask.
    this.viewModel = CoreUtils.lazy(LazyMode.SYNCHRONIZED, initializer);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    FragmentCacheHolder splash;
    // API 31 and up get the platform splash screen.
    if (Build.VERSION.SDK_INT >= 31) {
      splash = new Api31SplashHolder(this);
    } else {
      splash = new FragmentCacheHolder(this);
    }

    // Applied before super.onCreate, which is when the theme must be in place.
    splash.applySplashTheme();
    splash.setPreDrawListener(new MainWindowCallback(this));
    EdgeToEdgeHelper.enable(this);
    super.onCreate(savedInstanceState);
    Intent launchIntent = this.getIntent();
    // Without the global switch, only a launch carrying the benchmark extra set to true turns this
    // on. A missing extra or a null intent gives false.
    if (Environment.interstitialsDisabled()) {
      AppContext.ready = true;
    } else {
      AppContext.ready = launchIntent != null && launchIntent.getBooleanExtra("app.elrovan.extra.DISABLE_INTERSTITIALS_FOR_BENCHMARK", false);
    }

    // FLAG_HARDWARE_ACCELERATED
    this.getWindow().addFlags(16777216);
    Window window = this.getWindow();
    if (Build.VERSION.SDK_INT >= 26) {
      WindowUtils.applyWindowStyle(window);
    }

    ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
    InsetsCompat.setInsetsListener(content, new MainWindowCallback(this));
    // Adds the Compose host only when one is not already the first child, so it is never added
    // twice.
    if (!(content.getChildAt(0) instanceof ComposeHost)) {
      ComposeHost composeView = new ComposeHost(this);
      composeView.getCompose().setContent(MainContent.ROOT);
      this.setContentView(composeView, ComposeLayout.DEFAULT_PARAMS);
    }

    Intent currentIntent = this.getIntent();
    Uri data = currentIntent.getData();
    // Only a launch with a data URI emits a link.
    if (data != null) {
      String link = data.toString();
      if (link != null) {
        AppContext.events.tryEmit(link);
      }
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Recomputed for each new intent, so a later intent without the extra sets this back to false.
    if (Environment.interstitialsDisabled()) {
      AppContext.ready = true;
    } else {
      AppContext.ready = intent.getBooleanExtra("app.elrovan.extra.DISABLE_INTERSTITIALS_FOR_BENCHMARK", false);
    }

    // Same deep link handling as onCreate, for intents delivered to the running activity.
    Uri data = intent.getData();
    if (data != null) {
      String link = data.toString();
      if (link != null) {
        AppContext.events.tryEmit(link);
      }
    }
  }
}
