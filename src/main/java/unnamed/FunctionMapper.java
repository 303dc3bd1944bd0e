/*
 * Maps one input object to an output according to a fixed kind code chosen at construction, with
 * seven shared instances for codes 0 through 6. apply casts its argument to the type that code
 * expects, then returns a constant, wraps the value in a holder or list, or copies the two fields
 * out of a pair. An argument of the wrong type for the kind fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FunctionMapper implements Mapper {
    public static final FunctionMapper NULL_MAPPER = new FunctionMapper(0);
    public static final FunctionMapper FAILURE_LABEL_MAPPER = new FunctionMapper(1);
    public static final FunctionMapper WRAP_ENTRY_MAPPER = new FunctionMapper(2);
    public static final FunctionMapper WRAP_LIST_MAPPER = new FunctionMapper(3);
    public static final FunctionMapper SINGLETON_MAPPER = new FunctionMapper(4);
    public static final FunctionMapper LIST_COPY_MAPPER = new FunctionMapper(5);
    public static final FunctionMapper PAIR_MAPPER = new FunctionMapper(6);
    public final int kind;

    public FunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        ArrayList missing = null;
        // Kind 6 and any code outside 0 to 5 fall to the default branch, which expects an
        // EntryPair.
        switch (kind) {
            // Kind 0 returns null for any String input, while the cast still fails for a
            // non-String argument.
            case 0: {
                String str = (String) obj;
                List list = SafeBrowsingClient.instances;
                return null;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                return "failure_click_attok";
            }
            case 2:
                return new ResultHolder((ResultEntry) obj);
            case 3:
                return new ResultHolder((List) obj);
            case 4:
                return Collections.singletonList(EntryConverter.toEntry((RawEntry) obj));
            case 5: {
                ArrayList entries = (ArrayList) obj;
                // An empty list is replaced by null, so the TaggedList receives either a non-empty
                // list or null; an empty ArrayList yields new TaggedList(1, null).
                ArrayList nonEmpty = !entries.isEmpty() ? entries : missing;
                return new TaggedList(1, nonEmpty);
            }
            default: {
                EntryPair pair = (EntryPair) obj;
                return new PairHolder(pair.first, pair.second);
            }
        }
    }
}
