/*
 * Turns a line count into height constraints. A one-line and a two-line sample paragraph are
 * measured once, giving the first line's height and the extra height each further line adds; these
 * are then scaled for the requested count. Width bounds and the maximum height pass through
 * unchanged.
 */
package unnamed;

public final class TextLayoutCache {
    /**
     * Height of the one-line sample; NaN until the first computeOffset call measures it.
     */
    public float cachedHeight;
    /**
     * Holds the extra height of one more line: the two-line height minus cachedHeight.
     */
    public float cachedWidth;
    public static TextLayoutCache INSTANCE;
    public final DirectionMode intrinsics;
    public final TextStyleSpec defaultStyle;
    public final DensityScale density;
    public final FontResolver fontFamilyResolver;
    public final TextStyleSpec mergedStyle;

    public TextLayoutCache(DirectionMode intrinsics, TextStyleSpec defaultStyle, DensityScale density, FontResolver fontFamilyResolver) {
        this.intrinsics = intrinsics;
        this.defaultStyle = defaultStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.mergedStyle = ByteUtil.mergeStyle(defaultStyle, intrinsics);
        this.cachedHeight = Float.NaN;
        this.cachedWidth = Float.NaN;
    }

    public final long computeOffset(int lastVisibleLine, long input) {
        float fontTopAlternative = this.cachedHeight;
        float heightWithAlt = this.cachedWidth;
        boolean naNCondition = Float.isNaN(fontTopAlternative);
        int height = 0;
        // Measures again if either cached value is NaN, then stores both so later calls skip the
        // measurement.
        if (naNCondition || Float.isNaN(heightWithAlt)) {
            String str = TextSamples.singleLine;
            long g = ConstraintsBuilder.of(0, 0, 0, 0, 15);
            TextStyleSpec style = this.mergedStyle;
            DensityScale density = this.density;
            fontTopAlternative = ParagraphMeasurer.measure(str, style, g, density, this.fontFamilyResolver, 1, 96).height();
            String twoLines = TextSamples.twoLines;
            long g2 = ConstraintsBuilder.of(0, 0, 0, 0, 15);
            heightWithAlt = ParagraphMeasurer.measure(twoLines, this.mergedStyle, g2, density, this.fontFamilyResolver, 2, 96).height() - fontTopAlternative;
            this.cachedHeight = fontTopAlternative;
            this.cachedWidth = heightWithAlt;
        }
        // For one line, the input's minimum height is used. Otherwise the height is the first line
        // plus (lines − 1) times the per-line height, rounded, floored at 0 and capped at the
        // input's maximum; for example, 20 and 16 with 3 lines gives 52.
        if (lastVisibleLine != 1) {
            int round = Math.round(heightWithAlt * (lastVisibleLine - 1) + fontTopAlternative);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = ConstraintsUtil.maxHeight(input);
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        else {
            height = ConstraintsUtil.minHeight(input);
        }
        int heightWithAlt2 = ConstraintsUtil.maxHeight(input);
        return ConstraintsBuilder.create(ConstraintsUtil.minWidth(input), ConstraintsUtil.maxWidth(input), height, heightWithAlt2);
    }
}
