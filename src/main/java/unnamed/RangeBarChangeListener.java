package unnamed;

import android.widget.SeekBar;

import app.elrovan.view.RangeBar;

/**
 * Stores every new position of a RangeBar as its size and reports the value it maps to.
 */
public final class RangeBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final RangeBar bar;

    public RangeBarChangeListener(RangeBar bar) {
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RangeBar.applyDefaultSize(this.bar, progress);
        ColorListener listener = this.bar.getDoOnValueChanged();
        if (listener != null) {
            listener.onValueChanged(this.bar.getValue());
        }
    }

    // A drag is handled as its progress changes, so its start and end need nothing more.
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
