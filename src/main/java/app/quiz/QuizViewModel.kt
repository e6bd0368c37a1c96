/*
 * Holds quiz state for the screens. It exposes two progress counters read from QuizScoreStore as
 * LiveData and writes them back on the IO dispatcher. It also fetches a shuffled question list
 * over Retrofit for the endpoint name set earlier. setEndPointName must be called before
 * fetchShuffle, because without a name no request is made. A non-null response body is published
 * through setShuffledQuestions.
 */
package app.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.example.quizmodule.api.Api
import com.example.quizmodule.api.QuizRetrofitClient
import com.example.quizmodule.question.QuizMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The initializers of totalCorrectProgress and totalProgress read .value, so the store is
     * created during construction and not at first outside use.
     */
    private val repositoryLazy = lazy { createRepository(app) }
    private val endPointName = MutableLiveData<String>()
    val shuffledQuestions = MutableLiveData<List<QuizMain>>()
    /**
     * asLiveData collects the store's flow for this key while the LiveData is observed.
     */
    val totalCorrectProgress = (
        repositoryLazy.value
            .readInt("total_correct_progress")
    ).asLiveData()
    val totalProgress =
        (
            repositoryLazy.value
                .readInt("total_progress")
        ).asLiveData()

    fun getRepository(): QuizScoreStore = repositoryLazy.value

    fun getEndPointName(): MutableLiveData<String> = endPointName


    /**
     * Each call launches its own write. Overlapping calls for the same key finish in no guaranteed
     * order.
     */
    fun saveCorrectProgress(c: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getRepositoryStatic(this@QuizViewModel).writeInt(
                "total_correct_progress",
                c.toInt()
            )
        }
    }

    fun saveTotalProgress(c: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getRepositoryStatic(this@QuizViewModel).writeInt(
                "total_progress",
                c.toInt()
            )
        }
    }


    fun fetchShuffle() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null endpoint name ends the coroutine through return@launch, before any
                // request is built.
                QuizRetrofitClient.getRetrofit().create(Api::class.java).getShuffle(
                    getEndPointName().value as String?
                        ?: return@launch
                ).enqueue(object : Callback<List<QuizMain>> {
                    override fun onFailure(call: Call<List<QuizMain>>, t: Throwable) {
                        t.message
                    }

                    override fun onResponse(
                        call: Call<List<QuizMain>>,
                        response: Response<List<QuizMain>>
                    ) {
                        // A null body publishes nothing, so the previous question list stays in
                        // place.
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
        // LiveData.setValue must run on the main thread.
        getEndPointName().setValue(endPointName)
    }

    fun setShuffledQuestions(n: List<QuizMain>) {
        n.toString()

        shuffledQuestions.setValue(n)
    }


    companion object {
        /**
         * Companion helpers let the coroutine and callback bodies reach the instance's members.
         */
        fun getRepositoryStatic(c: QuizViewModel): QuizScoreStore = c.getRepository()

        fun postShuffledQuestions(c: QuizViewModel, n: List<QuizMain>) = c.setShuffledQuestions(n)

        /**
         * Every view model gets its repository from QuizScoreStore using the application.
         */
        fun createRepository(application: Application): QuizScoreStore =
            QuizScoreStore
                .getInstance(application)

    }
}
