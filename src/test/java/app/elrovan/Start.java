package app.elrovan;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.work.impl.WorkManagerImpl;

import app.elrovan.server.LayerServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The app in its host, with the stub layer server: Robolectric starts App, the launcher opens
 * MainActivity, a widget is placed on the home screen, whose first scheduled refresh runs against the
 * server, and then its refresh button is tapped. It prints what the screen and the widget show and
 * checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTestBase {

  @Test
  public void run() throws Exception {
    File layers = Files.createTempDirectory("layers").toFile();
    new File(layers, "main").mkdirs();
    Files.write(new File(layers, "main/snapshot").toPath(), png(320, 240));
    Files.write(new File(layers, "main/bg").toPath(), png(640, 480));
    try (LayerServer server = new LayerServer(layers)) {
      app.getSharedPreferences("settings", 0).edit().putString("server_url", server.url()).commit();
      System.out.println("Layer server: " + server.url());

      MainActivity activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage("app.elrovan")).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      ViewGroup content = activity.findViewById(android.R.id.content);
      ViewRootForTest root = (ViewRootForTest) ((ComposeView) content.getChildAt(0)).getChildAt(0);
      System.out.println("Main screen shows: " + MainActivityTest.texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>()));

      // The app's own workers run the refresh work, as on a phone, whose first period runs at once.
      initWork(app.getWorkManagerConfiguration().getWorkerFactory());
      ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
      int id = placeWidgets(widgets, 1)[0];
      System.out.println("Widget " + id + " placed: " + describe(widgets.getViewFor(id)));
      await(() -> widgets.getViewFor(id).findViewById(R.id.refresh_now).getVisibility() == View.VISIBLE);
      System.out.println("Server answered: " + server.requests);
      System.out.println("Widget " + id + " after its first refresh: " + describe(widgets.getViewFor(id)));

      widgets.getViewFor(id).findViewById(R.id.refresh_now).performClick();
      await(() -> widgets.getViewFor(id).findViewById(R.id.loading).getVisibility() == View.GONE && server.requests.size() == 4);
      System.out.println("Server answered: " + server.requests.subList(2, 4));
      System.out.println("Widget " + id + " after refresh: " + describe(widgets.getViewFor(id)));
      // The server and the work database close only once the refresh work is done: the processor has
      // let it go, and the serial task executor has run the rescheduling step queued at its end.
      WorkManagerImpl work = WorkManagerImpl.getInstance(app);
      await(() -> !work.getProcessor().hasWork());
      CountDownLatch done = new CountDownLatch(1);
      work.getWorkTaskExecutor().getSerialTaskExecutor().execute(done::countDown);
      await(() -> done.getCount() == 0);
    }
  }

  private static String describe(View widget) {
    return "loading " + shown(widget.findViewById(R.id.loading)) + ", refresh button " + shown(widget.findViewById(R.id.refresh_now))
        + ", drawing " + image(widget, R.id.snapshot) + ", background " + image(widget, R.id.bg);
  }

  private static String shown(View view) {
    return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
  }

  private static String image(View widget, int viewId) {
    Bitmap shown = bitmap(widget, viewId);
    return shown == null ? "none" : shown.getWidth() + "x" + shown.getHeight() + " (" + shown(widget.findViewById(viewId)) + ")";
  }
}
