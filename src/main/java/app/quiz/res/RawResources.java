/*
 * Names seven compile-time int constants and nothing else. Their values are copied into the
 * classes that read them, so a change needs those classes recompiled.
 */
package app.quiz.res;

public abstract class RawResources {
    public static final int congratulations = 2131951624;
    public static final int wrong_answer = 2131951654;
    public static final int correct_answer = 2131951626;
    public static final int correct = 2131951625;
    public static final int wrong = 2131951653;
    public static final int confetti = 2131951623;
    public static final int gif = 2131951634;
}
