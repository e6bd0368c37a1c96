package com.example.quizmodule.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The quiz server's Retrofit instance, built on first use for [baseUrl]. */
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
            .build()
            .also { retrofit = it }
    }
}
