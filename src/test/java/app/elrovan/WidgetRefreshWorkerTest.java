package app.elrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.elrovan.server.LayerServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import unnamed.RenderScope;
import unnamed.WidgetLayerCache;
import unnamed.WidgetRefreshScheduler;
import unnamed.WidgetStore;

@RunWith(RobolectricTestRunner.class)
public class WidgetRefreshWorkerTest extends AppTestBase {
  private File root;
  private LayerServer server;
  private ShadowAppWidgetManager widgets;
  private int[] ids;

  /** Widgets 0 and 1 show "a", widget 2 shows "b"; the server has both. */
  @Before
  public void placeWidgetsAndServe() throws Exception {
    root = Files.createTempDirectory("layers").toFile();
    serve("a", png(3, 2), png(5, 4));
    serve("b", png(7, 6), png(9, 8));
    server = new LayerServer(root);
    app.getSharedPreferences("settings", 0).edit().putString("server_url", server.url()).commit();
    widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Placed while work stays pending, then work starts anew: only the refreshes below run.
    ids = placeWidgets(widgets, 3);
    initWork(app.getWorkManagerConfiguration().getWorkerFactory());
    WidgetStore store = new WidgetStore(app);
    store.save(ids[0], "a");
    store.save(ids[1], "a");
    store.save(ids[2], "b");
  }

  @After
  public void stopServer() {
    server.close();
  }

  private void serve(String id, byte[] drawing, byte[] background) throws Exception {
    new File(root, id).mkdirs();
    Files.write(new File(root, id + "/snapshot").toPath(), drawing);
    Files.write(new File(root, id + "/bg").toPath(), background);
  }

  private WorkInfo.State refresh() throws Exception {
    OneTimeWorkRequest request = WidgetRefreshScheduler.refreshRequest();
    WorkManager.getInstance(app).enqueue(request).getResult().get();
    await(() -> state(request).isFinished());
    return state(request);
  }

  private WorkInfo.State state(OneTimeWorkRequest request) {
    try {
      return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private int width(int widget, int view) {
    Bitmap shown = bitmap(widgets.getViewFor(widget), view);
    return shown == null ? 0 : shown.getWidth();
  }

  @Test
  public void fetchesEachNameOnceAndSetsItsLayersOnEveryWidget() throws Exception {
    assertEquals(WorkInfo.State.SUCCEEDED, refresh());
    assertEquals(List.of("snapshot a 200", "bg a 200", "snapshot b 200", "bg b 200"), server.requests);
    assertEquals(3, width(ids[0], R.id.snapshot));
    assertEquals(5, width(ids[1], R.id.bg));
    assertEquals(7, width(ids[2], R.id.snapshot));
    assertEquals(9, width(ids[2], R.id.bg));
  }

  @Test
  public void unchangedLayersKeepTheCachedImages() throws Exception {
    refresh();
    server.requests.clear();
    assertEquals(WorkInfo.State.SUCCEEDED, refresh());
    assertEquals(List.of("snapshot a 304", "bg a 304", "snapshot b 304", "bg b 304"), server.requests);
    assertEquals(3, width(ids[0], R.id.snapshot));
    assertEquals(9, width(ids[2], R.id.bg));
  }

  @Test
  public void aNameTheServerDoesNotKnowClearsItsLayers() throws Exception {
    refresh();
    new File(root, "b/snapshot").delete();
    new File(root, "b/bg").delete();
    assertEquals(WorkInfo.State.SUCCEEDED, refresh());
    assertNull(WidgetLayerCache.readCacheInfo("b", RenderScope.DRAWING));
    assertFalse(WidgetLayerCache.getImageFile("b", RenderScope.BACKGROUND).getFile().toFile().exists());
    assertEquals(0, width(ids[2], R.id.snapshot));
    assertEquals(3, width(ids[0], R.id.snapshot));
  }

  @Test
  public void aServerThatIsDownFailsTheWorkAndReportsIt() throws Exception {
    server.close();
    assertEquals(WorkInfo.State.FAILED, refresh());
    assertTrue(ShadowLog.getLogsForTag("Elrovan").stream().anyMatch(log -> log.throwable != null));
  }
}
