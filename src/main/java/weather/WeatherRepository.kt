/*
 * Fetches weather for a coordinate pair on the IO dispatcher. It first maps the HTTP response, or
 * any thrown exception, to an ApiResult, then turns that into a Kotlin Result for callers. Success
 * carries the response body. Errors and empty bodies become failures whose message comes from the
 * error, or else from a localized fallback string read through the supplied Context.
 */
package weather

import android.content.Context
import K9.ApiErrorParser
import K9.ApiResult
import K9.ErrorType as ErrorKind
import app.resources2.StringIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.weatherdatamodule.Api
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

object WeatherRepository {

    suspend fun fetchWeather(
        context: Context,
        latitude: Double,
        longitude: Double,
        language: String = Locale.getDefault().language,
    ): Result<Any?> {
        // Exceptions thrown by the request are caught inside this block and turned into error
        // results instead of propagating.
        val result = withContext(Dispatchers.IO) {
            try {
                val response = RetrofitClient.getRetrofit()
                    .create(Api::class.java)
                    .getWeather(latitude, longitude, language)

                val body = response.body()
                // An unsuccessful status is reported even when a body is present. A successful
                // response with no body, such as a 204, becomes Empty.
                when {
                    !response.isSuccessful -> ApiResult.Error(
                        ErrorKind.HTTP,
                        response.message(),
                    )
                    body == null -> ApiResult.Empty(response.code())
                    else -> ApiResult.Success(body, response.code())
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                // SocketTimeoutException is a subclass of IOException, so it must be matched first
                // to be reported as a timeout.
                when (exp) {
                    is HttpException -> ApiResult.Error(
                        ErrorKind.HTTP,
                        ApiErrorParser.parseErrorMessage(exp.response()?.errorBody()),
                    )
                    is SocketTimeoutException -> ApiResult.Error(ErrorKind.TIMEOUT)
                    is IOException -> ApiResult.Error(ErrorKind.NETWORK)
                    else -> ApiResult.Error(ErrorKind.UNKNOWN)
                }
            }
        }

        return when (result) {
            is ApiResult.Success -> Result.success(result.data)
            is ApiResult.Error -> Result.failure(
                Exception(result.message ?: context.getString(StringIds.unknown_error))
            )
            is ApiResult.Empty -> Result.failure(
                Exception(context.getString(StringIds.unknown_error))
            )
        }

    }

}
