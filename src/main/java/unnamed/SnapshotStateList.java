/*
 * Mutable List, also Parcelable, whose contents sit in a chain of ListStateRecord objects starting
 * at head, each holding a PersistentList plus modification and structural-change counters. Queries
 * read the list of StateUtils.readable. Most mutations share one loop. Under StateUtils.sync it
 * reads the counter and list of the record SnapshotKt.h gives, then builds a replacement and stops
 * if it is equal. Otherwise, under SnapshotKt.c, it hands the record from SnapshotKt.w, the
 * earlier counter and the replacement to StateUtils.attemptUpdate, repeating while that returns
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements StateObject, List, RandomAccess, MutableStateObject, Parcelable {
    /**
     * Used by the platform to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();
    /**
     * Newest record of the chain; prependStateRecord puts a record in front of it.
     */
    public ListStateRecord head;

    public SnapshotStateList(PersistentList persistentList) {
        Snapshot snapshot = SnapshotKt.j();
        long snapshotId = snapshot.g();
        ListStateRecord listStateRecord = new ListStateRecord(snapshotId, persistentList);
        // Outside a GlobalSnapshot, a second record with id 1 and the same list is linked behind
        // the first through b.
        if (!(snapshot instanceof GlobalSnapshot)) {
            listStateRecord.b = new ListStateRecord(1L, persistentList);
        }
        this.head = listStateRecord;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object element) {
        boolean success;
        do {
            int modification;
            PersistentList list;
            // The counter and list are read together under StateUtils.sync, so the pair comes from
            // one state of the record.
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                list = current.list;
            }
            // The replacement is built outside both locks; an unchanged result ends the call with
            // false and no write.
            PersistentList list2 = list.j(element);
            if (list2.equals(list)) {
                return false;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            // attemptUpdate gets the counter read above, not a fresh one; if it returns false, the
            // loop rereads and rebuilds from the newer list.
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, list2, true);
            }
            // SnapshotKt.n runs after every attempt, whether it succeeded or not, outside the
            // lock.
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection elements) {
        boolean success;
        do {
            int modification;
            PersistentList c;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                c = current.list;
            }
            // Same read, build, compare and retry steps as add, using one replacement list for the
            // whole collection.
            PersistentList builder2 = c.m(elements);
            if (Intrinsics.areEqual(builder2, c)) {
                return false;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, builder2, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // Needs nothing from the old list, so there is no read, compare or retry. The record from
        // SnapshotKt.w gets the empty list and both counters go up by one, with SnapshotKt.c taken
        // first and StateUtils.sync inside it.
        ListStateRecord head = this.head;
        Snapshot snapshot;
        synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            ListStateRecord record = (ListStateRecord) SnapshotKt.w(head, this, snapshot);
            synchronized (StateUtils.sync) {
                record.list = PersistentListHolder.EMPTY;
                record.modification++;
                record.structuralChange++;
            }
        }
        SnapshotKt.n(snapshot, this);
    }

    /**
     * Queries here read the list of the record from StateUtils.readable(this) afresh on each call
     * and take no lock themselves.
     */
    @Override // java.util.List
    public final boolean contains(Object obj) {
        return StateUtils.readable(this).list.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection elements) {
        return StateUtils.readable(this).list.containsAll(elements);
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final int describeContents() {
        // A value of 0 tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final Object get(int index) {
        return StateUtils.readable(this).list.get(index);
    }

    @Override
    public final int indexOf(Object obj) {
        return StateUtils.readable(this).list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return StateUtils.readable(this).list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration uses a SnapshotListIterator starting at index 0.
        return listIterator();
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // The old head is linked behind the new record through b before the swap, so no record
        // drops out of the chain.
        value.b = this.head;
        this.head = (ListStateRecord) value;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return StateUtils.readable(this).list.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        boolean success;
        do {
            int modification;
            PersistentList c;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                c = current.list;
            }
            // Range clearing is done on a builder made from the current list, and the built list
            // then goes through the same compare and retry as add.
            PersistentListBuilder builder = c.n();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList builtList = builder.j();
            if (Intrinsics.areEqual(builtList, c)) {
                return;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, builtList, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object element) {
        boolean success;
        do {
            int modification;
            PersistentList list;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                list = current.list;
            }
            // Only the first occurrence is targeted, since the index comes from indexOf: in [a, b,
            // a], a gives index 0. An index of -1 keeps the list unchanged, which returns false.
            int index = list.indexOf(element);
            PersistentList builder3 = index != -1 ? list.p(index) : list;
            if (builder3.equals(list)) {
                return false;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, builder3, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection elements) {
        boolean success;
        do {
            int modification;
            PersistentList list;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                list = current.list;
            }
            // Same loop as add, building the replacement from a CollectionPredicate over elements.
            PersistentList builder2 = list.o(new CollectionPredicate(0, elements));
            if (Intrinsics.areEqual(builder2, list)) {
                return false;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, builder2, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection elements) {
        // Delegates to StateUtils.mutateBoolean with a CollectionPredicate instead of running the
        // inline loop.
        return StateUtils.mutateBoolean(this, new CollectionPredicate(3, elements));
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        // get runs before any write, and its value is returned whether or not the loop writes.
        Object oldValue = get(index);
        boolean success;
        do {
            int modification;
            PersistentList c;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                c = current.list;
            }
            PersistentList list = c.q(index, element);
            // An equal replacement breaks out of the loop rather than returning, so oldValue is
            // still returned.
            if (list.equals(c)) {
                break;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                // Unlike the other loops here, set passes false as attemptUpdate's last argument.
                success = StateUtils.attemptUpdate(current2, modification, list, false);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return oldValue;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return StateUtils.readable(this).list.d();
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // Allows 0 <= fromIndex <= toIndex <= size; with size 3, (1, 3) and (3, 3) pass while (2,
        // 1) and (0, 4) fail.
        if (!(0 <= fromIndex && fromIndex <= toIndex && toIndex <= size())) {
            Requirements.fail("fromIndex or toIndex are out of bounds");
        }
        return new SubList(this, fromIndex, toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return ProtobufUtils.toArray(this);
    }

    @Override
    public final String toString() {
        ListStateRecord head = this.head;
        // Reads the record from SnapshotKt.h directly instead of StateUtils.readable; hashCode is
        // not overridden in this class, so the suffix is the identity hash.
        return "SnapshotStateList(value=" + ((ListStateRecord) SnapshotKt.h(head)).list + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        // Parcel layout is an int count, then one writeValue per element in index order, all taken
        // from a single readable list.
        PersistentList list = StateUtils.readable(this).list;
        int size = list.d();
        p.writeInt(size);
        for (int i = 0; i < size; i++) {
            p.writeValue(list.get(i));
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] array) {
        return ProtobufUtils.toArray(this, array);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    /**
     * The no-argument form starts from PersistentListHolder.EMPTY.
     */
    public SnapshotStateList() {
        this(PersistentListHolder.EMPTY);
    }

    @Override // java.util.List, java.util.Collection
    public final void add(int index, Object element) {
        boolean success;
        do {
            int modification;
            PersistentList list;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                list = current.list;
            }
            // Same loop as add, with the replacement built from index and element; nothing is
            // returned either way.
            PersistentList list2 = list.h(index, element);
            if (list2.equals(list)) {
                return;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, list2, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(int index, Collection elements) {
        // Delegates to StateUtils.mutateBoolean with an AddAllOperation holding index and
        // elements.
        return StateUtils.mutateBoolean(this, new AddAllOperation(index, elements));
    }

    @Override // java.util.List
    public final Object remove(int index) {
        // As in set, get runs before the loop, and its value is returned even when the loop breaks
        // without writing.
        Object oldValue = get(index);
        boolean success;
        do {
            int modification;
            PersistentList list;
            synchronized (StateUtils.sync) {
                ListStateRecord head = this.head;
                ListStateRecord current = (ListStateRecord) SnapshotKt.h(head);
                modification = current.modification;
                list = current.list;
            }
            PersistentList builder2 = list.p(index);
            if (builder2.equals(list)) {
                break;
            }
            ListStateRecord head2 = this.head;
            Snapshot snapshot;
            synchronized (SnapshotKt.c) {
                snapshot = SnapshotKt.j();
                ListStateRecord current2 = (ListStateRecord) SnapshotKt.w(head2, this, snapshot);
                success = StateUtils.attemptUpdate(current2, modification, builder2, true);
            }
            SnapshotKt.n(snapshot, this);
        } while (!success);
        return oldValue;
    }
}
