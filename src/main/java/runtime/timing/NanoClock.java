/*
 * Supplies a time reading in nanoseconds as a long through readNanos.
 */
package runtime.timing;

public interface NanoClock {
   long readNanos();
}
