package com.example.quizmodule.api

import android.os.Handler
import android.os.Looper
import app.core.RemoteConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The quiz server's Retrofit instance, built on first use for [baseUrl]; answers are handed over
 * on the main thread.
 */
object QuizRetrofitClient {
    const val URL_KEY = "quiz_api_url"

    /**
     * The quiz server's address: the remote-config setting [URL_KEY] (a base URL ending in "/");
     * unset, the loopback address, where nothing answers unless a local replacement runs.
     */
    val baseUrl: String get() = RemoteConfig.getString(URL_KEY).ifEmpty { "http://localhost/" }

    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit {
        val url = baseUrl
        val current = retrofit
        if (current != null && current.baseUrl().toString() == url) return current
        return Retrofit.Builder()
            .client(OkHttpClient.Builder().build())
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .also { retrofit = it }
    }
}
