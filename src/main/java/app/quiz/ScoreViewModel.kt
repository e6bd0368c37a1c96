/*
 * Keeps the counters for one quiz round as LiveData. init and reset both set the same starting
 * values. Every mutator reads the current value and writes back the adjusted value with setValue,
 * so calls must come from the main thread. A counter that holds null stays null.
 */
package app.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ScoreViewModel(app: Application) : AndroidViewModel(app) {

    private val questionIndex = MutableLiveData<Int>()
    private val selectedIndex = MutableLiveData<Int>()

    val score = MutableLiveData<Int>()
    val bonus = MutableLiveData<Int>()

    val correctStreak = MutableLiveData<Int>()
    val timeLeft = MutableLiveData<Int>()

    val combo = MutableLiveData<Int>()
    val lives = MutableLiveData<Int>()

    /**
     * Starting values are: timeLeft 3, lives 2, and 0 for the others. selectedIndex is not set and
     * starts as null.
     */
    init {
        questionIndex.setValue(0)
        score.setValue(0)
        bonus.setValue(0)

        combo.setValue(0)
        timeLeft.setValue(3)

        lives.setValue(2)
        correctStreak.setValue(0)
    }

    val questionIndex2: MutableLiveData<Int> get() = questionIndex

    /**
     * Must set the same values as init so that a new round starts like a fresh instance.
     */
    fun reset() {
        questionIndex.setValue(0)
        score.setValue(0)
        bonus.setValue(0)

        combo.setValue(0)
        timeLeft.setValue(3)

        lives.setValue(2)
        correctStreak.setValue(0)
    }

    /**
     * Increments bonus, not questionIndex: 0 becomes 1.
     */
    fun getQuestionIndex() {
        val getQuestionIndex = bonus.value
        bonus.setValue(getQuestionIndex?.inc())
    }

    fun advanceQuestion() {
        val advanceQuestion = questionIndex.value
        questionIndex.setValue(advanceQuestion?.inc())
    }

    fun selectIndex(index: Int) {
        selectedIndex.setValue(index)
    }

    /**
     * Each call adds 100, so three calls starting from 0 give 300.
     */
    fun addScore() {
        val addScore = score.value
        score.setValue(if (addScore != null) 100 + addScore else null)
    }

    /**
     * Increments combo by one.
     */
    fun addBonus() {
        val addBonus = combo.value
        combo.setValue(if (addBonus != null) 1 + addBonus else null)
    }

    /**
     * There is no lower bound: starting from 2, three calls give -1.
     */
    fun loseLife() {
        val loseLife = lives.value
        lives.setValue(if (loseLife != null) -1 + loseLife else null)
    }

    /**
     * There is no floor: starting from 3, four calls give -1.
     */
    fun decreaseTime() {
        val decreaseTime = timeLeft.value
        timeLeft.setValue(if (decreaseTime != null) -1 + decreaseTime else null)
    }

    fun incrementStreak() {
        val incrementStreak = correctStreak.value
        correctStreak.setValue(if (incrementStreak != null) 1 + incrementStreak else null)
    }

    fun decrementStreak() {
        val decrementStreak = correctStreak.value
        // Can go below zero, so starting from 0 one call gives -1.
        correctStreak.setValue(if (decrementStreak != null) -1 + decrementStreak else null)
    }

    fun resetStreak() {
        correctStreak.setValue(0)
    }

}
