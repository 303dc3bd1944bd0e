/*
 * Adapts an item source to a lazy-list provider. Item counts and items come from the source. Keys
 * come first from a window in the key map and otherwise from the source. Equality and the hash
 * code use only the source, so providers with different states or maps can still compare equal.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {
    public final ItemSource itemProvider;
    public final ListState state;
    public final KeyIndexMap intervals;

    public LazyItemProvider(ListState state, ItemSource itemProvider, KeyIndexMap intervals) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.intervals = intervals;
    }

    @Override
    public final int getItemCount() {
        return this.itemProvider.content().size;
    }

    @Override
    public final Object getKey(int i) {
        Object obj;
        KeyIndexMap keyMap = this.intervals;
        Object[] keys = (Object[]) keyMap.keys;
        // The map stores keys for a window that starts at firstIndex: with firstIndex 10 and five
        // keys, indices 10 to 14 are covered. Index 16 gives offset 6, which is outside the
        // window, so the source supplies the key; a null stored key falls back the same way.
        int offset = i - keyMap.firstIndex;
        if (offset >= 0 && offset < keys.length) {
            obj = keys[offset];
        } else {
            obj = null;
        }
        return obj == null ? this.itemProvider.keyAt(i) : obj;
    }

    @Override
    public final Object getItem(int i) {
        return this.itemProvider.itemAt(i);
    }

    @Override
    public final void ItemContent(int i, Object obj, bv1 composer, int i2) {
        composer.X(1493551140);
        int i3 = (composer.d(i) ? 4 : 2) | i2 | (composer.h(obj) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.O(i3 & 1, (i3 & 147) != 146)) {
            // The shifts reorder the flag bits to match the argument order: the obj bits 16 and 32
            // move down to 2 and 4, and the index bits 2 and 4 move up to 16 and 32.
            PinnableItems.pinnable(obj, i, this.state.pinnedItems, LambdaFactory.composable(726189336, new ItemContentLambda(this, i, 0), composer), composer, (i3 >> 3 & 14) | 3072 | (i3 << 3 & 112));
        } else {
            composer.R();
        }
        RestartScope r = composer.r();
        if (r != null) {
            r.updater = new ContinuationAdapter(this, i, obj, i2, 1);
        }
    }

    @Override
    public final int getIndex(Object obj) {
        return this.intervals.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return Equality.areEqual(this.itemProvider, ((LazyItemProvider) obj).itemProvider);
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
