package app.elrovan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;
import androidx.core.content.res.ResourcesCompat;
import app.elrovan.AppTestBase;
import app.elrovan.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ColorListener;
import unnamed.ColorView;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest extends AppTestBase {
  private static final int ANY = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
  private Activity activity;

  /** Keeps what the views draw or report. */
  static final class Seen extends Canvas implements ColorListener {
    final List<Float> arcs = new ArrayList<>();
    int color;
    float value;

    @Override public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
      arcs.add(sweep);
    }

    @Override public void drawColor(int color) {
      this.color = color;
    }

    @Override public void onColorSelected(int color) {
      this.color = color;
    }

    @Override public void onValueChanged(float value) {
      this.value = value;
    }
  }

  @Before public void openActivity() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The store outlives each test's application, so values from an earlier test are cleared.
    PreferenceStore.preferences.edit().clear().commit();
  }

  private AttributeSet attr(int id, String value) {
    return Robolectric.buildAttributeSet().addAttribute(id, value).build();
  }

  @Test public void buttonHasBoldWhiteTextAndFixedHeight() {
    Button button = new Button(activity, null);
    button.measure(ANY, ANY);
    assertSame(ResourcesCompat.getFont(activity, R.font.bold), button.getTypeface());
    assertEquals(Color.WHITE, button.getCurrentTextColor());
    assertEquals(18f, button.getTextSize(), 0.01f);
    assertEquals(42, button.getMeasuredHeight());
  }

  @Test public void textViewsPickFontByTextStyle() {
    AttributeSet bold = attr(android.R.attr.textStyle, "bold");
    assertSame(ResourcesCompat.getFont(activity, R.font.bold), new TextView(activity, bold).getTypeface());
    assertSame(ResourcesCompat.getFont(activity, R.font.regular), new TextView(activity, null).getTypeface());
    assertSame(ResourcesCompat.getFont(activity, R.font.bold), new EditText(activity, bold).getTypeface());
    assertSame(ResourcesCompat.getFont(activity, R.font.regular), new EditText(activity, null).getTypeface());
  }

  @Test public void iconViewTintsWithItsAttributeOrPrimaryDark() {
    assertEquals(Color.RED, new IconView(activity, attr(R.attr.iconColor, "#ff0000")).getImageTintList().getDefaultColor());
    assertEquals(activity.getColor(R.color.primaryDark), new IconView(activity, null).getImageTintList().getDefaultColor());
  }

  @Test public void dividerIsOneDpAndDrawsItsColor() {
    DividerView divider = new DividerView(activity, null);
    divider.measure(ANY, ANY);
    Seen canvas = new Seen();
    divider.draw(canvas);
    assertEquals(1, divider.getMeasuredHeight());
    assertEquals(0xffcfcfcf, canvas.color);
  }

  @Test public void rangeBarMapsProgressToValueAndBack() {
    RangeBar bar = new RangeBar(activity, null);
    bar.minValue = 10f;
    bar.setProgress(20);
    assertEquals(28f, bar.getValue(), 0.001f);
    bar.setProgress(70);
    bar.setValue(28f);
    assertEquals(20, bar.getProgress());
  }

  @Test public void rangeBarStartsFromStoredSizeAndStoresAndReportsNewOnes() {
    PreferenceStore.saveInt(35, "size.progress");
    RangeBar bar = new RangeBar(activity, null);
    assertEquals(35, bar.getProgress());
    Seen listener = new Seen();
    bar.setDoOnValueChanged(listener);
    bar.setProgress(60);
    assertEquals(60, PreferenceStore.preferences.getInt("size.progress", 0));
    assertEquals(60f, listener.value, 0.001f);
  }

  @Test public void colorPickerMarksStoredColorAndStoresATap() {
    PreferenceStore.saveInt(Color.parseColor("#53b7f8"), "color.selected");
    ColorPicker picker = new ColorPicker(activity, null);
    assertEquals(8, picker.getChildCount());
    assertTrue(((ColorView) picker.getChildAt(1)).getActive());
    Seen listener = new Seen();
    picker.setDoOnColorPicker(listener);
    picker.getChildAt(6).performClick();
    assertEquals(Color.BLACK, listener.color);
    assertEquals(Color.BLACK, PreferenceStore.preferences.getInt("color.selected", 0));
    assertFalse(((ColorView) picker.getChildAt(1)).getActive());
  }

  @Test public void loadingViewDrawsArcOnlyForTypesOneAndTwo() {
    LoadingView view = new LoadingView(activity, null);
    Seen canvas = new Seen();
    view.setProgress(0.5f);
    for (int type : new int[] {1, 2, 0}) {
      view.setType(type);
      view.onDraw(canvas);
    }
    assertEquals(Arrays.asList(180f, 0f), canvas.arcs);
  }

  @Test public void loadingViewAnimatesAndRepeatsItsSegments() {
    // Frames come only as the clock moves, so a spinner that never ends cannot stall the looper.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    LoadingView view = new LoadingView(activity, null);
    view.setProgressType(1);
    run(500);
    assertTrue(view.spinAngle > 0f);
    view.setProgressType(2);
    run(300);
    assertTrue(view.sweepAngle > 15f);
    AnimatorSet first = view.animatorSet;
    // One pass of the three segments takes about 4 s; the set then starts again.
    run(4500);
    assertNotSame(first, view.animatorSet);
    assertTrue(view.animatorSet.isRunning());
  }

  @Test public void loadingViewStopsItsSpinWhenTypeChanges() {
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    LoadingView view = new LoadingView(activity, null);
    view.setProgressType(1);
    run(500);
    view.setProgressType(2);
    view.stopAnimation();
    float angle = view.spinAngle;
    run(500);
    assertEquals(angle, view.spinAngle, 0f);
  }

  private static void run(int ms) {
    for (int t = 0; t < ms; t += 16) {
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }
  }
}
