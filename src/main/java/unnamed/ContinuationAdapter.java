/*
 * Deferred content call. The constructor fixes a kind, a target, an argument and an int, and l
 * later casts target and argument to the types that kind needs, then calls one content function
 * with the composer passed as obj. Kinds 0, 4, 5 and the default pass value or'ed with 1 through
 * IntUtil.updateFlags as flags, while kinds 1 and 3 use value as the item index and pass
 * updateFlags(1). Every branch returns eb5.a.
 */
package unnamed;

public final class ContinuationAdapter implements bu1 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int value;

    /**
     * Always builds kind 2, the media list item branch.
     */
    public ContinuationAdapter(int value, ContinuableLazyMediaList target, Object argument) {
        this.kind = 2;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    // Runs the content selected by kind with the composer and changed flags it is given.
    @Override
    public final Object l(Object obj, Object obj2) {
        eb5 unit = eb5.a;
        switch (this.kind) {
            case 0: {
                ExpandedBorderBoxAnimator animator = (ExpandedBorderBoxAnimator) this.target;
                BorderBoxSpec spec = (BorderBoxSpec) this.argument;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).getClass();
                BorderBoxContent.BorderBox(animator, spec, composer, IntUtil.updateFlags(this.value | 1));
                break;
            }
            case 1: {
                LazyItemProvider lazyItemProvider = (LazyItemProvider) this.target;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).getClass();
                lazyItemProvider.ItemContent(this.value, this.argument, composer, IntUtil.updateFlags(1));
                break;
            }
            case 2: {
                ContinuableLazyMediaList mediaList = (ContinuableLazyMediaList) this.target;
                bv1 composer = (bv1) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed flags and whether the low two bits differ from 2 go to
                // composer.O, so 3 gives O(1, true) and 2 gives O(0, false). When O returns false
                // the item is skipped and composer.R() runs instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The item gets value as its index and 0 as flags.
                    mediaList.ItemContent(this.value, this.argument, composer, 0);
                } else {
                    composer.R();
                }
                break;
            }
            case 3: {
                KeyedItemProvider itemProvider = (KeyedItemProvider) this.target;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).getClass();
                itemProvider.ItemContent(this.value, this.argument, composer, IntUtil.updateFlags(1));
                break;
            }
            case 4: {
                PremiumHintsScreen screen = (PremiumHintsScreen) this.target;
                HintsSheetState sheetState = (HintsSheetState) this.argument;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).getClass();
                screen.hintsSheet(sheetState, composer, IntUtil.updateFlags(this.value | 1));
                break;
            }
            case 5: {
                TypefaceViewModel viewModel = (TypefaceViewModel) this.target;
                TypefaceSelection selection = (TypefaceSelection) this.argument;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).getClass();
                TypefaceScreen.TypefacePicker(viewModel, selection, composer, IntUtil.updateFlags(this.value | 1));
                break;
            }
            // Kind 6 and any other value not listed end up here.
            default: {
                ExpandedBorderBoxAnimator expandedBorderBoxAnimator = (ExpandedBorderBoxAnimator) this.target;
                BorderAnimationSpec animationSpec = (BorderAnimationSpec) this.argument;
                bv1 composer = (bv1) obj;
                ((Integer) obj2).intValue();
                ExpandedBorderContent.ExpandedBorderBox(expandedBorderBoxAnimator, animationSpec, composer, IntUtil.updateFlags(this.value | 1));
                break;
            }
        }
        return unit;
    }

    /**
     * The caller chooses kind, so any value outside 0 to 5 selects the default branch.
     */
    public ContinuationAdapter(int value, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    /**
     * extra is not stored.
     */
    public ContinuationAdapter(ContinuableLazyMediaList target, int value, Object argument, int extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Fixes kind 4, the hints sheet branch.
     */
    public ContinuationAdapter(PremiumHintsScreen premiumHintsScreen, HintsSheetState sheetState, int value) {
        this.kind = 4;
        this.target = premiumHintsScreen;
        this.argument = sheetState;
        this.value = value;
    }
}
