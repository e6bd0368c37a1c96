/*
 * Source of time whose mark method returns a kotlin.time TimeMark.
 */
package runtime.timing;

import kotlin.time.TimeMark;

public interface TimeSource{
    TimeMark mark();
}
