/*
 * Entry screen of the app. It installs the splash screen and the edge-to-edge layout, and it sets
 * a Compose root showing MainContent.ROOT once. It forwards any deep-link URI from the launching
 * intent or a later intent to AppContext.events as a string. For each intent it also sets
 * AppContext.ready, which is true when Environment.interstitialsDisabled() says so or when the
 * intent carries the benchmark extra as true.
 */
package app.elrovan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ActivityLambda;
import unnamed.AppContext;
import unnamed.Environment;
import unnamed.MainContent;
import unnamed.MainWindowCallback;

public final class MainActivity extends AppCompatActivity {

  public final OnBackPressedDispatcher backPressCallback;
  /**
   * ActivityLambda builds the value on the first getValue. SYNCHRONIZED means that concurrent
   * first calls run the initializer only once.
   */
  public final Lazy viewModel;

  public MainActivity() {
    this.backPressCallback = this.getOnBackPressedDispatcher();
    ActivityLambda initializer = new ActivityLambda(2, this);
    this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // API 31 and up get the platform splash screen.
    // Applied before super.onCreate, which is when the theme must be in place.
    SplashScreen splash = SplashScreen.installSplashScreen(this);
    // The splash stays on screen while the condition in MainWindowCallback returns true, and the
    // condition is checked again before each frame is drawn.
    splash.setKeepOnScreenCondition(new MainWindowCallback(this));
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    Intent launchIntent = this.getIntent();
    // Without the environment flag, ready is true only for an intent whose benchmark extra is
    // true. A null intent or a missing extra gives false.
    if (Environment.interstitialsDisabled()) {
      AppContext.ready = true;
    } else {
      AppContext.ready = launchIntent != null && launchIntent.getBooleanExtra("app.elrovan.extra.DISABLE_INTERSTITIALS_FOR_BENCHMARK", false);
    }

    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    Window window = this.getWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Wide color gamut mode exists only from API 26, which is why the version check is needed.
      window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }

    ViewGroup content = this.getWindow().getDecorView().findViewById(android.R.id.content);
    // Inset dispatch for the content frame goes to MainWindowCallback, the same class that gates
    // the splash screen.
    ViewCompat.setOnApplyWindowInsetsListener(content, new MainWindowCallback(this));
    // The root is added only when the first child of the content frame is not already a
    // ComposeView, so a repeated call does not stack a second root.
    if (!(content.getChildAt(0) instanceof ComposeView)) {
      ComposeView composeView = new ComposeView(this);
      composeView.setContent(MainContent.ROOT);
      this.setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    Intent currentIntent = this.getIntent();
    Uri data = currentIntent.getData();
    if (data != null) {
      String link = data.toString();
      if (link != null) {
        // tryEmit does not suspend. If the flow cannot take the value at once, it returns false
        // and the link is not delivered.
        AppContext.events.tryEmit(link);
      }
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // This runs for an activity that is already running when a new intent arrives, and the ready
    // and link rules are applied to that intent. getIntent() still returns the earlier intent,
    // because setIntent is not called.
    super.onNewIntent(intent);
    if (Environment.interstitialsDisabled()) {
      AppContext.ready = true;
    } else {
      AppContext.ready = intent.getBooleanExtra("app.elrovan.extra.DISABLE_INTERSTITIALS_FOR_BENCHMARK", false);
    }

    Uri data = intent.getData();
    if (data != null) {
      String link = data.toString();
      if (link != null) {
        AppContext.events.tryEmit(link);
      }
    }
  }
}
