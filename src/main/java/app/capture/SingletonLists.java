/*
 * Wraps one element in a read-only list; a null element throws.
 */
package app.capture;

import java.util.List;

public abstract class SingletonLists {

    public static List singletonList(Object element) {
        List list = ImmutableLists.fromArray(new Object[]{element});
        return list;
    }
}
