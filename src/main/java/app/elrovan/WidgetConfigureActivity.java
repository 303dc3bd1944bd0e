/*
 * Configuration screen for one home-screen widget. It reads the widget id from the launch extras
 * and finishes at once when that id is missing or 0. It builds options from the string entries in
 * the state holder's preferences and shows them in Compose, together with the flow from choiceFor
 * for this widget. optionRow draws one selectable row with a title and a radio button, and it is
 * written directly against the Compose runtime's composer calls.
 */
package app.elrovan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ComposeCalls;
import unnamed.ConfigureContent;
import unnamed.OptionRowRestart;
import unnamed.StateHolderInitializer;
import unnamed.WidgetOption;
import unnamed.WidgetStateHolder;

public final class WidgetConfigureActivity extends ComponentActivity {
  /**
   * Set from the extras in onCreate. The value 0 ends the activity.
   */
  public int widgetId;
  /**
   * StateHolderInitializer creates the holder on the first getValue, and Kotlin's default lazy
   * mode is synchronized.
   */
  public final Lazy widgetStateHolder = LazyKt.lazy(new StateHolderInitializer(1, this));

  public final void optionRow(WidgetOption option, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
    composer.startRestartGroup(-2002622993);
    // Each input adds one of two flags, and the higher flag means the composer saw a change: 4 or
    // 2 for option, 32 or 16 for selected, 256 or 128 for onClick. With changed set to 0 and
    // nothing new, dirty is 2+16+128, which is 146. The mask 0x93 keeps bits 1, 2, 16 and 128, so
    // the body is skipped only when the result is exactly 146 and the composer allows skipping.
    int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
    // Skip when none of the inputs changed
    if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
      Modifier modifier = ComposeCalls.padding(ComposeCalls.selectable(Modifier.Companion, selected, onClick), 24.0F, 16.0F);
      Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // On the first composition a new layout node is created from the factory. On recomposition
      // the existing node is reused.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeCalls.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
      // A weight of 1 with fill set to true makes the title take all the width that the radio
      // button leaves free.
      ComposeCalls.text(option.title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
      // The shift by 3 moves the selected flags 16 and 32 down to 2 and 4, the position used for
      // RadioButton's first parameter. For example, 32 >> 3 is 4, and masking with 0xe keeps it as
      // 4. The click handler is null, so taps reach only the row's selectable modifier.
      RadioButtonKt.RadioButton(selected, null, null, false, null, null, composer, dirty >> 3 & 0xe, 60);
      composer.endNode();
    } else {
      // Nothing changed, so the output this group produced last time is kept as it is.
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // endRestartGroup returns a scope when this group can be recomposed on its own.
      // OptionRowRestart then calls optionRow again with the same arguments.
      scope.updateScope(new OptionRowRestart(this, option, selected, onClick, changed));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    Intent launchIntent = this.getIntent();
    Bundle extras;
    int resolvedId;
    // The labeled block yields 0 when there is no intent, no extras, or no appWidgetId entry. In
    // that last case, 0 comes from the default passed to getInt.
    resolved: {
      if (launchIntent != null) {
        extras = launchIntent.getExtras();
        if (extras != null) {
          resolvedId = extras.getInt("appWidgetId", 0);
          break resolved;
        }
      }
      resolvedId = 0;
    }

    this.widgetId = resolvedId;
    // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so a launch without a real widget id closes
    // right away.
    if (this.widgetId == 0) {
      this.finish();
    } else {
      Lazy holderLazy = this.widgetStateHolder;
      WidgetStateHolder holder = (WidgetStateHolder) holderLazy.getValue();
      // LinkedHashMap keeps the order in which the entries from getAll are visited, and the option
      // list follows that order.
      Map map = new LinkedHashMap<>();
      Map<String, ?> all = holder.preferences.getAll();
      for (Map.Entry entry : all.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        // Entries of any other type are skipped, so a preference file that holds only ints or
        // booleans counts as empty.
        if (value instanceof String) {
          map.put(key, value);
        }
      }
      if (map.isEmpty()) {
        // With no string entries, a single option titled "Main widget" is shown. Its value is the
        // stored default, or "main" when that is null.
        String stored = WidgetStateHolder.storedDefault();
        map = Collections.singletonMap("Main widget", stored == null ? "main" : stored);
      }
      ArrayList options = new ArrayList<>(map.size());
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        options.add(new WidgetOption(key, value));
      }
      // The flow of this widget's current choice is passed to ConfigureContent together with the
      // options and this activity.
      StateFlow selectedTags = ((WidgetStateHolder) holderLazy.getValue()).choiceFor(this.widgetId);
      ConfigureContent content = new ConfigureContent(options, this, selectedTags, 0);
      ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(134678703, true, content);

      View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existing;
      if (childAt instanceof ComposeView) {
        existing = (ComposeView) childAt;
      } else {
        existing = null;
      }
      // When the content frame already holds a ComposeView, only its content is replaced and the
      // rest of the setup is skipped.
      if (existing != null) {
        // A null parent makes the view create its own composition instead of joining a parent one.
        existing.setParentCompositionContext(null);
        existing.setContent((Function2) composable);
        return;
      }
      ComposeView contentView = new ComposeView(this);
      contentView.setParentCompositionContext(null);
      contentView.setContent((Function2) composable);
      View decorView = this.getWindow().getDecorView();
      // Make the activity the view tree owner where none is set yet
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      }
      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      }
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }
      this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }
}
