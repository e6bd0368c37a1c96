package com.example.quizmodule.api

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The quiz server's Retrofit instance, built on first use for [baseUrl]; answers are handed over
 * on the main thread.
 */
object QuizRetrofitClient {

    /** The quiz server's address; the Retrofit instance is rebuilt when it changes. */
    var baseUrl: String = "http://127.0.0.1/"

    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit {
        val current = retrofit
        if (current != null && current.baseUrl().toString() == baseUrl) return current
        return Retrofit.Builder()
            .client(OkHttpClient.Builder().build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .also { retrofit = it }
    }
}
