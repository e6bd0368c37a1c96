/*
 * Runs RadarApiViewModel against a local QuizServer through a real Retrofit client with a Gson
 * converter, and checks the country list the view model builds. The supported countries must come
 * first, each with its end point, and every other country after them must have neither
 * availability nor an end point. A new server is started before the test and stopped after it.
 */
package db

import android.os.Looper
import com.norvedex.radar.trafficappfordriving.network.RadarApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import servers.QuizServer

@RunWith(RobolectricTestRunner::class)
class RadarApiViewModelTest {
    private lateinit var server: QuizServer

    @Before
    fun setUp() {
        // The server starts before the view model is built, because the view model requests the
        // countries as it is created.
        server = QuizServer().start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun supportedCountriesComeFirstWithTheirEndPoints() {
        val api = Retrofit.Builder().baseUrl(server.url)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(RadarApi::class.java)
        val viewModel = RadarApiViewModel(api)
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper so
        // results loaded in the background reach countries.
        repeat(100) {
            if (viewModel.countries.value.isEmpty()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val countries = viewModel.countries.value
        // The supported list must have been fetched from this path.
        assertTrue(server.requests.contains("/v1/new_quiz_supported"))
        // Sorting by code makes the check independent of the order of the two supported countries.
        assertEquals(listOf("DE" to "quiz_de", "US" to "quiz_us"),
            countries.filter { it.isAvailable }.map { it.code to it.endPoint }.sortedBy { it.first })
        // Both available countries sit at the head of the list, not just anywhere in it.
        assertTrue(countries.takeWhile { it.isAvailable }.size == 2)
        assertTrue(countries.drop(2).none { it.isAvailable || it.endPoint != null })
    }
}
