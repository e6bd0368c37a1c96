/*
 * Signals too many attempts, putting the attempt count into the message.
 */
package ads.error;

public final class TooManyAttemptsException extends AdException {

    public TooManyAttemptsException(int count) {
        super("Tried too much, count is " + count);
    }

}
