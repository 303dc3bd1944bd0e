/*
 * Sink whose apply acts on the owner's current ListLayoutInfo: mode 0 finds a key's index, and any
 * other mode checks an index's bounds and launches a RetryingFetchAction for it.
 */
package unnamed;

public final class ListIndexFunction implements Sink {
    public final int mode;
    public final ListOwner listOwner;

    public ListIndexFunction(ListOwner owner, int mode) {
        this.mode = mode;
        this.listOwner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        final int mode = this.mode;
        final ListOwner owner = this.listOwner;
        switch (mode) {
            case 0: {
                ListLayoutInfo info = (ListLayoutInfo) owner.layoutInfo.current();
                int count = info.count();
                int index = 0;
                // Linear scan where the first key equal to obj wins: keys [a, b, b] with obj b
                // give 1, and no match gives -1.
                while (index < count) {
                    if (info.keyAt(index).equals(obj)) {
                        return index;
                    }
                    index++;
                }
                return -1;
            }
            default: {
                int value = (Integer) obj;
                ListLayoutInfo info = (ListLayoutInfo) owner.layoutInfo.current();
                // Valid indexes run from 0 to count minus 1, so a count of 3 accepts 0, 1 and 2.
                if (value < 0 || value >= info.count()) {
                    ListChecks.fail(ProtoInternal.startMessage(value, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(info.count()).append(')').toString());
                }
                StateUtils.launch(owner.scope(), null, null, new RetryingFetchAction(owner, value, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
