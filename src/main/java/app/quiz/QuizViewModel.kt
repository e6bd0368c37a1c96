package app.quiz

import J6.b_2
import N6.i_2
import android.app.Application
import androidx.lifecycle.J_2
import androidx.lifecycle.O_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.o_2
import com.example.quizmodule.api.Api
import ed.e0_2
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizViewModel(app: Application) : androidx.lifecycle.a_2(app) {

    private val repositoryLazy = lazy { createRepository(app) }
    private val endPointName = O_2<String>()
    private val shuffledQuestions = O_2<Any?>()
    /**
     * This reads repositoryLazy.value during construction, so the repository is created together
     * with the view model.
     */
    private val totalCorrectProgress = o_2.b(
        repositoryLazy.value
            .c("total_correct_progress")
    )
    private val totalProgress =
        o_2.b(
            repositoryLazy.value
                .e("total_progress")
        )

    fun getTotalCorrectProgress(): J_2<Int?> = totalCorrectProgress

    fun getTotalProgress(): J_2<Int?> = totalProgress

    fun getRepository(): i_2 = repositoryLazy.value

    fun getEndPointName(): O_2<String> = endPointName


    fun getShuffledQuestions(): O_2<Any?> = shuffledQuestions

    fun saveCorrectProgress(c: Int) {
        // The write runs in a launched coroutine, so the value may not be stored yet when this
        // returns.
        n0_2.a(this).launch(e0_2.b()) {
            getRepositoryStatic(this@QuizViewModel).f(
                "total_correct_progress",
                c.toInt()
            )
        }
    }

    fun saveTotalProgress(c: Int) {
        n0_2.a(this).launch(e0_2.b()) {
            getRepositoryStatic(this@QuizViewModel).g(
                "total_progress",
                c.toInt()
            )
        }
    }


    fun fetchShuffle() {
        n0_2.a(this).launch(e0_2.b()) {
            try {
                // If no endpoint name has been set, the coroutine returns without making a
                // request.
                b_2.b().create(Api::class.java).getShuffle(
                    getEndPointName().f() as String?
                        ?: return@launch
                ).enqueue(object : Callback<List<Any?>> {
                    // On failure, shuffledQuestions keeps its previous value.
                    override fun onFailure(call: Call<List<Any?>>, t: Throwable) {
                        t.message
                    }

                    override fun onResponse(
                        call: Call<List<Any?>>,
                        response: Response<List<Any?>>
                    ) {
                        // Only a non-null body replaces the current question list.
                        if (response.body() != null) {
                            postShuffledQuestions(this@QuizViewModel, response.body()!!)
                        }
                    }
                })
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun setEndPointName(endPointName: String) {
        // The endpoint name must be set before fetchShuffle is called, or that call does nothing.
        getEndPointName().o(endPointName)
    }

    fun setShuffledQuestions(n: List<Any?>) {
        n.toString()

        getShuffledQuestions().o(n)
    }


    companion object {
        fun getRepositoryStatic(c: QuizViewModel): i_2 = c.getRepository()

        fun postShuffledQuestions(c: QuizViewModel, n: List<Any?>) = c.setShuffledQuestions(n)

        /**
         * Every view model gets its repository from i_2.d using the application.
         */
        fun createRepository(application: Application): i_2 =
            i_2.d
                .a(application)

    }
}
