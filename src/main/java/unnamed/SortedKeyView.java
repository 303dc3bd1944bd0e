/*
 * Presents the keys of a sorted map as a SortedSet: ordering queries go to the map, and each range
 * view wraps the matching sub-map in a new view tied to the same owner.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeyView extends KeySetView implements SortedSet {
    public final MapBackedMultimap owner;

    public SortedKeyView(MapBackedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.owner = multimap;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    /**
     * Relies on the map held by the superclass being the SortedMap passed to the constructor.
     */
    public SortedMap getMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Object first() {
        Object obj;
        // On an empty map firstKey() throws NoSuchElementException instead of returning null.
        obj = getMap().firstKey();
        return obj;
    }

    @Override
    public SortedSet headSet(Object obj) {
        SortedMap map = getMap().headMap(obj);
        return new SortedKeyView(this.owner, map);
    }

    @Override
    public final Object last() {
        Object obj;
        obj = getMap().lastKey();
        return obj;
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        // Sub-map bounds: obj inclusive, obj2 exclusive.
        SortedMap map = getMap().subMap(obj, obj2);
        return new SortedKeyView(this.owner, map);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        SortedMap map = getMap().tailMap(obj);
        return new SortedKeyView(this.owner, map);
    }
}
