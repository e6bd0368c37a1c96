/*
 * Returns the COROUTINE_SUSPENDED marker held by CoroutineState through one static accessor.
 */
package app.coroutines;

public abstract class CoroutineUtils extends CoroutineBase {
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
