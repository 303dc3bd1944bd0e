package app.elrovan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Alignments;
import unnamed.BaseComponentActivity;
import unnamed.Callback;
import unnamed.ComponentActivityCompose;
import unnamed.ComposableLambda;
import unnamed.ComposeContentView;
import unnamed.ComposeNodeOps;
import unnamed.ComposedModifiers;
import unnamed.Composer;
import unnamed.ConfigureContent;
import unnamed.EdgeToEdgeHelper;
import unnamed.EmptyModifier;
import unnamed.Extensions;
import unnamed.FlowStates;
import unnamed.Lazy;
import unnamed.LocalMap;
import unnamed.Modifier;
import unnamed.NodeFactory;
import unnamed.ObservedState;
import unnamed.OptionRowRestart;
import unnamed.RadioComposables;
import unnamed.RestartScope;
import unnamed.Role;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.RuntimeHelpers;
import unnamed.SelectionModifiers;
import unnamed.StateHolderInitializer;
import unnamed.TextComposables;
import unnamed.ValueUtils;
import unnamed.VerticalAlignment;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;
import unnamed.WeightModifier;
import unnamed.WidgetOption;
import unnamed.WidgetStateHolder;

/**
 * Lets the user choose which stored option a home-screen widget shows. The widget id comes from
 * the launch extras.
 */
public final class WidgetConfigureActivity extends BaseComponentActivity {
  /**
   * 0 means no widget id was supplied.
   */
  public int widgetId;
  public final Lazy widgetStateHolder$delegate = new Lazy(new StateHolderInitializer(1, this));

  public final void optionRow(WidgetOption option, boolean selected, Callback onClick, Composer composer, int changed) {
    composer.startRestartGroup(-2002622993);
    // Each parameter has its own bit slot: 4 or 2 for option, 32 or 16 for selected, 256 or 128
    // for onClick. With all three unchanged this gives 2|16|128 = 146.
    int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
    // Skip when none of the inputs changed
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // The whole row is clickable, so tapping the title selects the option too.
      Modifier modifier = Extensions.padding(SelectionModifiers.selectable(EmptyModifier.INSTANCE, selected, new Role(3), onClick), 24.0F, 16.0F);
      VerticalAlignment alignment = Alignments.centerVertically;
      RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(ValueUtils.horizontalStart, alignment, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap locals = composer.currentLocalMap();
      Modifier materialized = ComposedModifiers.materialize(composer, modifier);
      NodeFactory factory = ComposeNodeOps.constructor;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      RuntimeHelpers.set(ComposeNodeOps.setMeasurePolicy, composer, policy);
      RuntimeHelpers.set(ComposeNodeOps.setLocalMap, composer, locals);
      Integer boxedKeyHash = keyHash;
      RuntimeHelpers.set(ComposeNodeOps.setCompositeKeyHash, composer, boxedKeyHash);
      RuntimeHelpers.update(composer, ComposeNodeOps.compositeKeyHashUpdate);
      RuntimeHelpers.set(ComposeNodeOps.setModifier, composer, materialized);
      // Weight 1 with fill gives the title the remaining width, which pushes the radio button to
      // the end of the row.
      TextComposables.text(option.title, new WeightModifier(1.0F, true), null, 0, 0, 0, composer, 0, 60);
      // Shifting by 3 moves selected's bits (16/32) into the slot for the button's first parameter
      // (2/4).
      RadioComposables.radioButton(selected, null, 0L, 0L, composer, dirty >> 3 & 0xe);
      composer.endNode(true);
    } else {
      composer.skipToGroupEnd();
    }
    // The scope reruns this row with the same arguments when only its own state changes.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new OptionRowRestart(this, option, selected, onClick, changed);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdgeHelper.enable(this);
    Intent launchIntent = this.getIntent();
    Bundle extras;
    int resolvedId;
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
    // Without a widget id there is nothing to configure, so the activity closes.
    if (this.widgetId == 0) {
      this.finish();
    } else {
      Lazy holderLazy = this.widgetStateHolder$delegate;
      WidgetStateHolder holder = (WidgetStateHolder) holderLazy.getValue();
      Map map = new LinkedHashMap<>();
      Map<String, ?> all = holder.preferences.getAll();
      // Only String preference values become options. Other value types are skipped.
      for (Map.Entry entry : all.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
          map.put(key, value);
        }
      }
      // With no stored options, a single default is offered. The stored default is used, or "main"
      // when that is null.
      if (map.isEmpty()) {
        String stored = WidgetStateHolder.storedDefault();
        map = Collections.singletonMap("Main widget", stored == null ? "main" : stored);
      }
      ArrayList options = new ArrayList<>(map.size());
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        // The preference key is the shown title. The value is the option's value.
        options.add(new WidgetOption(key, value));
      }
      // Tracks this widget's current choice so the radio buttons follow it.
      ObservedState selectedTags = FlowStates.collect(((WidgetStateHolder) holderLazy.getValue()).choiceFor(this.widgetId));
      ConfigureContent content = new ConfigureContent(options, this, selectedTags, 0);
      ComposableLambda composable = new ComposableLambda(134678703, true, content);

      View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeContentView existing;
      if (childAt instanceof ComposeContentView) {
        existing = (ComposeContentView) childAt;
      } else {
        existing = null;
      }
      // An existing content view is reused and only its content is replaced.
      if (existing != null) {
        existing.setParentCompositionContext(null);
        existing.setContent(composable);
        return;
      }
      ComposeContentView contentView = new ComposeContentView(this);
      contentView.setParentCompositionContext(null);
      contentView.setContent(composable);
      View decorView = this.getWindow().getDecorView();
      // Make the activity the view tree owner where none is set yet
      if (ViewTreeLifecycle.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      }
      if (ViewTreeViewModelStore.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      }
      if (ViewTreeSavedState.get(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }
      // Runs only after the owners are set, so the Compose view can find them when attached.
      this.setContentView(contentView, ComponentActivityCompose.DEFAULT_PARAMS);
    }
  }
}
