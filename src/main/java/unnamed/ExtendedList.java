/*
 * A List that can also hand out another List through getList.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List getList();
}
