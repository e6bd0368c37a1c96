/*
 * Declares one compile-time int constant, flag, equal to 1, and nothing else.
 */
package app.quiz.res;

public abstract class AppFlags {
    public static final int flag = 1;
}
