package runtime.timing;

public interface TimeSource{
    /**
     * Captures this source's current reading as a TimeMark.
     */
    TimeMark mark();
}
