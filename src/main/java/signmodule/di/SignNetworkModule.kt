/*
 * Each provider takes the previous one's output, so the chain is built in order from provideClient
 * to provideRepository. None of them caches, so every call builds new objects.
 */
package signmodule.di

import android.content.Context
import api.ApiUrls
import com.ads.library.signmodule.remote.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signmodule.remote.SignRemoteDataSource
import signmodule.repository.SignRepository
import java.util.concurrent.TimeUnit

/**
 * The sign module's chain: client, Retrofit on the signs server setting, API, remote source and
 * repository.
 */
class SignNetworkModule {

    /**
     * Only the connect and read timeouts are set, 30 seconds each; every other client setting
     * keeps OkHttp's default.
     */
    fun provideClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * ApiUrls.signsBaseUrl() is read each time this runs, and responses are parsed with Gson.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ApiUrls.signsBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit generates the implementation from ApiService's annotated methods.
     */
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    fun provideRemoteDataSource(apiService: ApiService): SignRemoteDataSource =
        SignRemoteDataSource(apiService)

    fun provideRepository(context: Context, remoteDataSource: SignRemoteDataSource): SignRepository =
        SignRepository(context, remoteDataSource)
}
