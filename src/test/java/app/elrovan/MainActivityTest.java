package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContext;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
  static final String BENCHMARK = "app.elrovan.extra.DISABLE_INTERSTITIALS_FOR_BENCHMARK";

  ActivityController<MainActivity> controller;

  @After public void closeActivity() {
    // Robolectric keeps the process lifecycle for the next test, so the activity is closed and the
    // process is let down to created.
    controller.pause().stop().destroy();
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The texts the Compose root shows, read from its semantics tree. */
  static List<String> texts(SemanticsNode node, List<String> out) {
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text != null) for (AnnotatedString s : text) out.add(s.getText());
    for (SemanticsNode child : node.getChildren()) texts(child, out);
    return out;
  }

  @Test public void launcherShowsComposeRootPastSplash() {
    AppContext.events.resetReplayCache();
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.elrovan");
    controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
    MainActivity activity = controller.get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());
    assertEquals(1, content.getChildCount());
    ViewRootForTest root = (ViewRootForTest) ((ComposeView) content.getChildAt(0)).getChildAt(0);
    List<String> shown = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
    System.out.println("Main screen shows: " + shown);
    assertEquals(List.of("Elrovan", activity.getString(R.string.main_hint)), shown);
    assertTrue(AppContext.events.getReplayCache().isEmpty());
  }

  @Test public void deepLinksEmittedAndBenchmarkExtraFollowsEachIntent() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("elrovan://widget/main")).putExtra(BENCHMARK, true);
    controller = Robolectric.buildActivity(MainActivity.class, link).setup();
    assertEquals(List.of("elrovan://widget/main"), AppContext.events.getReplayCache());
    assertTrue(AppContext.ready);
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("elrovan://widget/other")));
    assertEquals(List.of("elrovan://widget/other"), AppContext.events.getReplayCache());
    assertFalse(AppContext.ready);
    controller.newIntent(new Intent().putExtra(BENCHMARK, true));
    assertEquals(List.of("elrovan://widget/other"), AppContext.events.getReplayCache());
    assertTrue(AppContext.ready);
  }
}
