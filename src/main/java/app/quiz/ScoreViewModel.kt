package app.quiz

import android.app.Application
import androidx.lifecycle.O_2

class ScoreViewModel(app: Application) : androidx.lifecycle.a_2(app) {

    private val questionIndex = O_2<Int>()
    private val selectedIndex = O_2<Int>()

    private val score = O_2<Int>()
    private val bonus = O_2<Int>()

    private val correctStreak = O_2<Int>()
    private val timeLeft = O_2<Int>()

    private val combo = O_2<Int>()
    private val lives = O_2<Int>()

    /**
     * timeLeft starts at 3 and lives at 2, and every other counter starts at 0.
     */
    init {
        questionIndex.o(0)
        score.o(0)
        bonus.o(0)

        combo.o(0)
        timeLeft.o(3)

        lives.o(2)
        correctStreak.o(0)
    }

    fun getBonus(): O_2<Int> = bonus

    fun getLives(): O_2<Int> = lives

    fun getScore(): O_2<Int> = score

    fun getQuestionIndex2(): O_2<Int> = questionIndex

    fun getTimeLeft(): O_2<Int> = timeLeft

    fun getCorrectStreak(): O_2<Int> = correctStreak

    fun getCombo(): O_2<Int> = combo

    /**
     * These values must match init so that a reset gives the same starting state as a new
     * instance.
     */
    fun reset() {
        questionIndex.o(0)
        score.o(0)
        bonus.o(0)

        combo.o(0)
        timeLeft.o(3)

        lives.o(2)
        correctStreak.o(0)
    }

    /**
     * This increments bonus by one, and questionIndex is left unchanged. A null value stays null,
     * as in the other updaters.
     */
    fun getQuestionIndex() {
        val getQuestionIndex = bonus.f() as Int?
        bonus.o(getQuestionIndex?.inc())
    }

    fun advanceQuestion() {
        val advanceQuestion = questionIndex.f() as Int?
        questionIndex.o(advanceQuestion?.inc())
    }

    fun selectIndex(index: Int) {
        selectedIndex.o(index)
    }

    /**
     * Each call adds 100; for example, 300 becomes 400.
     */
    fun addScore() {
        val addScore = score.f() as Int?
        score.o(if (addScore != null) 100 + addScore else null)
    }

    fun addBonus() {
        // This increments combo, not bonus.
        val addBonus = combo.f() as Int?
        combo.o(if (addBonus != null) 1 + addBonus else null)
    }

    /**
     * There is no lower bound, so lives and timeLeft go below zero if these are called past zero.
     */
    fun loseLife() {
        val loseLife = lives.f() as Int?
        lives.o(if (loseLife != null) -1 + loseLife else null)
    }

    fun decreaseTime() {
        val decreaseTime = timeLeft.f() as Int?
        timeLeft.o(if (decreaseTime != null) -1 + decreaseTime else null)
    }

    fun incrementStreak() {
        val incrementStreak = correctStreak.f() as Int?
        correctStreak.o(if (incrementStreak != null) 1 + incrementStreak else null)
    }

    fun decrementStreak() {
        // The streak is not floored at zero; resetStreak sets it back to 0.
        val decrementStreak = correctStreak.f() as Int?
        correctStreak.o(if (decrementStreak != null) -1 + decrementStreak else null)
    }

    fun resetStreak() {
        correctStreak.o(0)
    }

}
