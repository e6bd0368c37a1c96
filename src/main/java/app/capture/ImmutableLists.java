/*
 * Copies an array into a read-only list and throws NullPointerException at the first null element,
 * so the result never holds null.
 */
package app.capture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {

    public static List fromArray(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);

        for (Object element : elements) {
            Objects.requireNonNull(element);
            list.add(element);
        }

        return Collections.unmodifiableList(list);
    }

}
