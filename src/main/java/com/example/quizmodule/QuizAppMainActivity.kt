package com.example.quizmodule

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import app.core.NetworkUtils
import app.quiz.QuizViewModel
import app.quiz.databinding.ActivityMainBinding
import com.helper.ads.library.core.utils.ConfigKeys

/**
 * Base of the quiz screen: reads the start extras, owns the binding, the navigation controller and
 * the shared quiz view model, and shows the quiz totals in the header.
 */
abstract class QuizAppMainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    val viewModel: QuizViewModel by viewModels()
    val screenHelper = QuizScreenHelper()
    var keys: ConfigKeys? = null
    var endPointName: String? = null
    var projectId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        keys = IntentCompat.getParcelableExtra(intent, "configKeys", ConfigKeys::class.java)
        projectId = intent.getStringExtra("projectId")
        endPointName = intent.getStringExtra("endPointId")
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val header = binding.activityMainLayout
        viewModel.totalCorrectProgress.observe(this) { header.totalCorrectQuizProgress.text = "%${it ?: 0}" }
        viewModel.totalProgress.observe(this) { header.totalQuizProgress.text = "%${it ?: 0}" }
    }

    fun isToolbarVisible(): Boolean = binding.activityMainLayout.quizToolbar.isVisible

    /** A quiz streams its pictures and sounds, so it starts only with a network connection. */
    fun canStartQuiz(context: Context): Boolean = NetworkUtils.isNetworkConnected(context)
}
