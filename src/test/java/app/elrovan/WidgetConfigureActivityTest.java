package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WidgetStore;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest extends AppTestBase {
  private final Context context = RuntimeEnvironment.getApplication();

  private static WidgetConfigureActivity open(Intent intent) {
    WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return activity;
  }

  /** The option rows; their titles go to shown, with "*" after the selected one. */
  private static List<SemanticsNode> rows(Activity activity, List<String> shown) {
    ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    List<SemanticsNode> rows = new ArrayList<>();
    collect(((ViewRootForTest) composeView.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), rows, shown);
    return rows;
  }

  private static void collect(SemanticsNode node, List<SemanticsNode> rows, List<String> shown) {
    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
      rows.add(node);
      boolean selected = node.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
      shown.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText() + (selected ? "*" : ""));
    }
    for (SemanticsNode child : node.getChildren()) {
      collect(child, rows, shown);
    }
  }

  @Test
  public void listsOptionsAndSavesTappedChoice() throws Exception {
    context.getSharedPreferences("widget_options", Context.MODE_PRIVATE).edit().putString("Sky", "sky").putString("Sea", "sea").commit();
    new WidgetStore(context).save(7, "sky");
    WidgetConfigureActivity activity = open(new Intent().putExtra("appWidgetId", 7));
    List<String> shown = new ArrayList<>();
    List<SemanticsNode> rows = rows(activity, shown);
    assertEquals(2, rows.size());
    assertTrue(shown.contains("Sky*") && shown.contains("Sea"));

    rows.get(shown.indexOf("Sea")).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

    assertEquals("sea", new WidgetStore(context).nameFor(7));
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", 0));
    assertTrue(activity.isFinishing());
    assertEquals(1, refreshWork(false).size());
  }

  @Test
  public void withoutStringOptionsOffersMainWidget() {
    context.getSharedPreferences("widget_options", Context.MODE_PRIVATE).edit().putInt("Count", 3).commit();
    List<String> shown = new ArrayList<>();
    rows(open(new Intent().putExtra("appWidgetId", 7)), shown);
    assertEquals(List.of("Main widget*"), shown);
  }

  @Test
  public void withoutWidgetIdFinishesAtOnce() {
    assertTrue(open(new Intent()).isFinishing());
  }
}
