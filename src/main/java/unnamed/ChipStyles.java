/*
 * Derives a chip's text styles, minimum height and shape modifier from a ChipTheme. Colors come
 * from the theme's palette, and the label style is a copy of the theme's label text style at 18
 * sp.
 */
package unnamed;

public final class ChipStyles {
    public final UiModifier shape;
    public final float minHeight;
    public final TextStyleSpec primaryStyle;
    public final TextStyleSpec secondaryStyle;
    public final TextStyleSpec labelStyle;

    public ChipStyles(ChipTheme theme) {
        theme.getClass();
        ColorPalette palette = theme.colors;
        this.primaryStyle = new TextStyleSpec(palette.contentColor, TextUnits.sp(22), FontWeights.boldWeight, 0L, 0, 0L, 16777208);
        this.secondaryStyle = new TextStyleSpec(palette.contentColor, TextUnits.sp(20), FontWeights.mediumWeight, 0L, 3, 0L, 16744440);
        this.minHeight = 52.0F;

        CornerShape corners = RoundedCorners.of(18.0F);
        // The modifier is built from the inside out: clip to corners of radius 18, fill with the
        // palette background, then require a minimum height of 48.
        this.shape = MinSizes.minHeight(Backgrounds.background(Clips.clip(ModifierRoot.empty, corners), palette.backgroundColor, ShapeConstants.rectangle), 48.0F);
        this.labelStyle = TextStyleSpec.copy(theme.labelTextStyle, 0L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, 16777213);
    }
}
