/*
 * Presents a fixed Object array as a read-only list: size, lookups and iteration all read the
 * array handed to the constructor, and EMPTY wraps an array of length zero.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableObjectList extends ReadOnlyList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] objArr) {
        // Keeps the caller's array reference rather than a copy, so later changes the caller makes
        // to that array show through this list.
        this.elements = objArr;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return SetFactory.indexOf(obj, this.elements);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return SetFactory.lastIndexOf(obj, this.elements);
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // Uses the position check rather than the element check, because a list iterator may start
        // at size, just after the last element.
        IndexChecks.checkPositionIndex(i, objArr.length);
        return new ArrayRangeIterator(objArr, i, objArr.length);
    }
}
