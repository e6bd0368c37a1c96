/*
 * Static checks that throw on null; two give a message, requireNonNull throws a bare
 * NullPointerException.
 */
package app.inject;

public abstract class Preconditions {

    /**
     * Throws IllegalStateException naming the class, for example "java.lang.String must be set".
     */
    public static void requireSet(Object field, Class<?> fieldClass) {
        if (field == null) {
            throw new IllegalStateException(fieldClass.getCanonicalName() + " must be set");
        }
    }

    /**
     * Returns the argument so the check can be used inline.
     */
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static Object checkNonNullResult(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return object;
    }

}
