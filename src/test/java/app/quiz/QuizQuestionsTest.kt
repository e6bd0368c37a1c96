/*
 * Robolectric test of QuizViewModel against a local quiz server. Before each test the server
 * starts and remote config points the quiz client's URL key at it, and after each test the server
 * stops. The test sets the end point name, fetches, then waits until shuffledQuestions has a
 * value.
 */
package app.quiz

import android.os.Looper
import app.core.RemoteConfig
import com.example.quizmodule.api.QuizRetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.QuizServer

@RunWith(RobolectricTestRunner::class)
class QuizQuestionsTest {
    private val server = QuizServer()

    @Before
    fun start() {
        server.start()
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), mapOf(QuizRetrofitClient.URL_KEY to server.url))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun questionsOfTheEndPointAreFetchedFromTheServer() {
        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication())
        viewModel.setEndPointName("quiz_us")
        // The fetch is asynchronous, so the loop idles the looper and sleeps until a value is
        // posted or ten seconds pass.
        viewModel.fetchShuffle()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.shuffledQuestions.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(viewModel.shuffledQuestions.value)
        val quiz = viewModel.shuffledQuestions.value!!.single()
        // Exactly one request, with a path built from the end point name.
        assertEquals(listOf("/v1/quiz_us"), server.requests)
        assertEquals(2, quiz.list_of_img.size)
        // The type of the last question element in each content entry, in order.
        assertEquals(listOf("TEXT", "IMAGE", "AUDIO", "FILL"), quiz.content.map { it.question.last().type })
        // The image URL starts with the local server's own URL.
        assertEquals(server.url + "img/stop.png", quiz.content[0].question[0].content.image_url)
    }
}
