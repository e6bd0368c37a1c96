package com.example.quizmodule

import android.app.Activity
import app.core.OrientationLock

/** Keeps the quiz screens upright. */
class QuizScreenHelper {
    fun init(activity: Activity) {
        OrientationLock.lockPortrait(activity)
    }
}
