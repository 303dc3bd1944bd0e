/*
 * A color filter defined by a color and a blend mode. The constructor builds the platform filter
 * once, and equality, hashing and the text form depend only on those two values.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterBase {
    public final int blendMode;
    public final long color;

    public BlendModeColorFilter(long color, int blendMode) {
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    /**
     * On API 29 and later, the blend mode maps to a platform blend-mode filter through
     * BlendModeHelper; earlier levels fall back to PorterDuffColorFilter with the matching
     * Porter-Duff mode. Both take the color as an ARGB int.
     */
    private static ColorFilter createFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeHelper.prepare();
            return BlendModeHelper.create(ByteUtil.toArgb(color), BlendModeUtils.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ByteUtil.toArgb(color), BlendModeUtils.toPorterDuffMode(blendMode));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) other;
        // Equality compares only color and mode, never the wrapped platform filter, which keeps it
        // consistent with hashCode.
        return ColorUtils.equalColors(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.seed;
        // Multiplies the color hash by 31 and adds the mode hash.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        ColorUtilsEx.appendColor(this.color, ", blendMode=", builder);
        return builder.append((Object) BlendModeUtils.toName(this.blendMode)).append(')').toString();
    }
}
