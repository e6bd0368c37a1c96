package app.network

import com.example.quizmodule.api.QuizRetrofitClient
import com.google.gson.Gson
import com.norvedex.radar.trafficappfordriving.network.RadarApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's network bindings: RadarApi asks the quiz server (the same one the quiz module uses). */
class NetworkModule {
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    fun provideGson(): Gson = Gson()

    fun provideRadarApi(client: OkHttpClient, gson: Gson): RadarApi =
        Retrofit.Builder()
            .baseUrl(QuizRetrofitClient.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RadarApi::class.java)
}
