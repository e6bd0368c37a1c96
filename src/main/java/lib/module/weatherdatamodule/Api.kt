/*
 * Retrofit interface whose single call sends latitude, longitude and language as query parameters
 * on the weather path. It returns the raw Response, so the status can be read before the body.
 */
package lib.module.weatherdatamodule

import lib.module.weatherdatamodule.model.WeatherModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server: current weather at a point.
 */
interface Api {
    @GET("weather")
    suspend fun getWeather(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("lang") language: String,
    ): Response<WeatherModel>
}
