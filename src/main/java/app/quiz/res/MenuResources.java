/*
 * Declares one compile-time int constant, test_menu, with no logic or state.
 */
package app.quiz.res;

public abstract class MenuResources {
    public static final int test_menu = 2131689476;
}
