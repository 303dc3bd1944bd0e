package unnamed;

/**
 * Told what the user picked: a colour in ColorPicker, a value in RangeBar.
 */
public interface ColorListener {
    void onColorSelected(int color);

    void onValueChanged(float value);
}
