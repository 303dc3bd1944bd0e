/*
 * Base for message types that compute their serialized size through a SizeCalculator and write
 * themselves to a CodedOutput. It also supplies addAllToList, which appends elements to a list and
 * rejects nulls.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractProtoMessage {

    protected int memoizedHashCode;

    public abstract int computeSerializedSize(SizeCalculator sizeCalculator);

    public abstract void writeTo(CodedOutput codedOutput) throws SerializationException;

    /**
     * Calling getClass makes a null iterable throw NullPointerException at once. On a null
     * element, the elements this call added are removed from the end, so list returns to its
     * starting size, and Errors.nullPointer then reports the index.
     */
    public static void addAllToList(Iterable iterable, List list) {
        Charset charset = Internal.UTF_8;
        iterable.getClass();
        // A LazyStringList source is read through its raw list so that LazyString entries go in as
        // bytes; list must then be a LazyStringList too, or the cast fails.
        if (iterable instanceof LazyStringList) {
            List rawList = ((LazyStringList) iterable).getRawList();
            LazyStringList lazyStringList = (LazyStringList) list;
            int size = list.size();
            for (Object element : rawList) {
                if (element == null) {
                    // The index counts from where this call began: a start size of 5 with two
                    // elements added gives index 2.
                    String message = "Element at index " + (lazyStringList.size() - size) + " is null.";
                    for (int size3 = lazyStringList.size() - 1; size3 >= size; size3--) {
                        lazyStringList.remove(size3);
                    }
                    Errors.nullPointer(message);
                    return;
                }
                if (element instanceof LazyString) {
                    lazyStringList.addBytes((LazyString) element);
                    continue;
                }
                lazyStringList.add((String) element);
            }
        } else if (iterable instanceof ListView) {
            list.addAll((Collection) iterable);
        } else {
            if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
                int i2 = ((Collection) iterable).size();
                ((ArrayList) list).ensureCapacity(list.size() + i2);
            }
            int size4 = list.size();
            for (Object obj : iterable) {
                if (obj == null) {
                    String message = "Element at index " + (list.size() - size4) + " is null.";
                    for (int size6 = list.size() - 1; size6 >= size4; size6--) {
                        list.remove(size6);
                    }
                    Errors.nullPointer(message);
                    return;
                }
                list.add(obj);
            }
        }
    }
}
