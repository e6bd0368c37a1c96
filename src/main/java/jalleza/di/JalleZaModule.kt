/*
 * Builds the traffic-sign chain in one order: provideClient feeds provideRetrofit, whose result
 * feeds provideApiService, then provideRemoteDataSource, then provideRepository. The static
 * factory classes in this package each call one of these providers, and the module keeps no state,
 * so each call builds a new instance.
 */
package jalleza.di

import android.content.Context
import api.ApiUrls
import jalleza.remote.JalleZaRemoteDataSource
import jalleza.repository.JalleZaRepository
import lib.module.trafficsignsmodule.data.remote.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The traffic-sign chain: client, Retrofit on the signs server setting, API, remote source and
 * repository.
 */
class JalleZaModule {

    /**
     * A server that is slow to connect, or slow to send data once connected, fails the call after
     * 30 seconds.
     */
    fun provideClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL comes from ApiUrls.signsBaseUrl(), and Gson parses the reply bodies into the
     * API's types.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ApiUrls.signsBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    fun provideRemoteDataSource(apiService: ApiService): JalleZaRemoteDataSource =
        JalleZaRemoteDataSource(apiService)

    fun provideRepository(context: Context, remoteDataSource: JalleZaRemoteDataSource): JalleZaRepository =
        JalleZaRepository(context, remoteDataSource)
}
