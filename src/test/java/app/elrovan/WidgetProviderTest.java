package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.CacheHeaders;
import unnamed.CacheUpdateWritten;
import unnamed.RenderScope;
import unnamed.WidgetLayerCache;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest extends AppTestBase {
  private ShadowAppWidgetManager widgets;
  private int[] ids;

  @Before
  public void placeTwoWidgets() throws Exception {
    // A drawing layer is already cached for the main widget.
    WidgetLayerCache.applyCacheUpdate(new CacheUpdateWritten("main", RenderScope.DRAWING, new CacheHeaders("\"1\"", null), png(3, 2)));
    widgets = shadowOf(AppWidgetManager.getInstance(app));
    widgets.setAlwaysRecreateViewsDuringUpdate(true);
    ids = placeWidgets(widgets, 2);
  }

  private View view(int widgetId, int viewId) {
    return widgets.getViewFor(widgetId).findViewById(viewId);
  }

  private Intent tapRefresh(int widgetId) {
    assertEquals(View.VISIBLE, view(widgetId, R.id.refresh_now).getVisibility());
    view(widgetId, R.id.refresh_now).performClick();
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    return sent.get(sent.size() - 1);
  }

  @Test
  public void updateDrawsEachWidgetWithItsCachedLayersAndOwnRefreshTap() {
    for (int id : ids) {
      assertEquals(View.VISIBLE, view(id, R.id.refresh_now).getVisibility());
      assertEquals(3, bitmap(widgets.getViewFor(id), R.id.snapshot).getWidth());
    }
    Intent first = tapRefresh(ids[0]);
    Intent second = tapRefresh(ids[1]);
    assertEquals("app.elrovan.action.REFRESH_NOW", first.getAction());
    assertEquals(ids[0], first.getIntExtra("appWidgetId", 0));
    assertNotEquals(first.getData(), second.getData());
  }

  @Test
  public void refreshNowShowsLoadingOnEveryWidgetAndEnqueuesOneExpeditedRefresh() throws Exception {
    tapRefresh(ids[0]);
    await(() -> view(ids[1], R.id.loading).getVisibility() == View.VISIBLE);
    for (int id : ids) {
      assertEquals(View.VISIBLE, view(id, R.id.loading).getVisibility());
      assertEquals(View.GONE, view(id, R.id.refresh_now).getVisibility());
      assertEquals(View.GONE, view(id, R.id.bg).getVisibility());
      assertEquals(View.GONE, view(id, R.id.snapshot).getVisibility());
    }
    assertEquals(1, refreshWork(false).size());
    assertTrue(refreshWork(false).get(0).expedited);
  }

  @Test
  public void resizeRedrawsOnlyThatWidgetAndEnqueuesARefresh() throws Exception {
    View other = widgets.getViewFor(ids[1]);
    View resized = widgets.getViewFor(ids[0]);
    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, WidgetProvider.class)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids[0]).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, new Bundle()));
    await(() -> widgets.getViewFor(ids[0]) != resized);
    assertNotSame(resized, widgets.getViewFor(ids[0]));
    assertSame(other, widgets.getViewFor(ids[1]));
    assertEquals(1, refreshWork(false).size());
  }

  @Test
  public void enabledSchedulesOnePeriodicRefreshAndDisabledCancelsAll() throws Exception {
    new WidgetProvider().onEnabled(app);
    new WidgetProvider().onEnabled(app);
    assertEquals(1, refreshWork(true).size());
    tapRefresh(ids[0]);
    await(() -> view(ids[0], R.id.loading).getVisibility() == View.VISIBLE);
    new WidgetProvider().onDisabled(app);
    assertEquals(0, refreshWork(true).size() + refreshWork(false).size());
  }
}
