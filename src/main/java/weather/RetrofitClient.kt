/*
 * On the first call, builds a Retrofit instance with a default OkHttp client and a Gson converter,
 * and caches it. Later calls return that same instance.
 */
package weather

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit {
        if (retrofit == null) {

            val client = OkHttpClient.Builder().build()

            val gson = GsonBuilder().create()

            retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl("https://www.plainweather.com")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        }
        // The non-null assertion holds because the branch above assigns retrofit whenever it was
        // null.
        return (retrofit)!!
    }


}
