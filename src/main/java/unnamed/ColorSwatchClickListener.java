/*
 * Handles clicks in one of two modes chosen by kind. Kind 0 reacts to a shade panel in a color
 * picker. Any other kind forwards a prepared menu item to a toolbar's window callback. Each
 * constructor fixes the mode, stores the owner in state and the click target in view, and onClick
 * casts both back according to kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.elrovan.R;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object state;
    public final Object view;

    public ColorSwatchClickListener(ToolbarWrapper wrapper) {
        this.kind = 1;
        this.state = wrapper;
        Context context = wrapper.toolbar.getContext();
        CharSequence title = wrapper.title;
        // Menu item handed to the window callback when clicked
        SimpleMenuItem item = new SimpleMenuItem();
        // The modifiers, tint fields and flags are set once here. The title is read from the
        // wrapper at construction, so the item keeps the value the wrapper held at that moment.
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.view = item;
    }

    public ColorSwatchClickListener(ColorPickerFragment picker, ColorPanelView colorSelector) {
        this.kind = 0;
        this.state = picker;
        this.view = colorSelector;
    }

    @Override
    public final void onClick(View clicked) {
        int kind = this.kind;
        Object target = this.view;
        Object owner = this.state;
        switch (kind) {
            case 0:
                ColorPickerFragment picker = (ColorPickerFragment) owner;
                // A panel tagged Boolean.TRUE was selected by an earlier click, so clicking it
                // again commits the picker's current color and dismisses. A missing or non-Boolean
                // tag counts as not selected.
                if ((clicked.getTag() instanceof Boolean) && ((Boolean) clicked.getTag()).booleanValue()) {
                    ColorPickerFragment.selectColor(picker, picker.color);
                    picker.dismissInternal(false, false);
                    return;
                }
                picker.color = ((ColorPanelView) target).getColor();
                PresetAdapter adapter = picker.presetAdapter;
                // Setting -1 clears the preset selection, so the adapter redraws with no preset
                // marked.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                for (int index = 0; index < picker.shadesLayout.getChildCount(); index++) {
                    FrameLayout frameLayout = (FrameLayout) picker.shadesLayout.getChildAt(index);
                    ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
                    ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
                    imageView.setImageResource(colorPanelView == clicked ? R.drawable.cpv_preset_checked : 0);
                    // The filter goes on the clicked panel when its luminance is at least 0.65,
                    // and on any panel, clicked or not, whose alpha is 165 or less. For example,
                    // an unselected panel with alpha 100 is still filtered.
                    if ((colorPanelView == clicked && ColorMath.luminance(colorPanelView.getColor()) >= 0.65d) || Color.alpha(colorPanelView.getColor()) <= 165) {
                        imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                    } else {
                        imageView.setColorFilter(null);
                    }
                    // Tagging each panel with whether it was the clicked one is what sends the
                    // next click on the same panel down the commit path above.
                    colorPanelView.setTag(Boolean.valueOf(colorPanelView == clicked));
                }
                return;
            default:
                ToolbarWrapper wrapper = (ToolbarWrapper) owner;
                Window.Callback callback = wrapper.windowCallback;
                // Nothing is sent unless a callback is set and the wrapper reports its menu as
                // prepared.
                if (callback != null && wrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) target);
                    return;
                }
                return;
        }
    }
}
