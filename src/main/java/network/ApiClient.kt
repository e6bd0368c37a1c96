/*
 * Calls the backend over HTTP. fetchCredits sends a plain OkHttp request to the credit URL and
 * parses the JSON with Gson. sendMessage posts a multipart request through the Retrofit
 * ApiServices interface and splits the returned text into StreamResponse items. Retrofit is built
 * on the same OkHttpClient, so both paths share its logging interceptor and timeouts. Each public
 * method is a suspend function that switches to Dispatchers.IO, because both use the blocking
 * execute(). Header names, media types and separators come from StringPoolD.decode.
 */
package network

import api.ApiUrls
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.module.tirephoto.retrofit.ApiServices
import com.module.tirephoto.retrofit.CreditResponse
import com.module.tirephoto.retrofit.StreamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.core.AdvertisingIdProvider
import java.io.ByteArrayOutputStream
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import textcodec.StringPoolD

class ApiClient(val context: Context) {

    /**
     * BASIC level logs only the request line and response status of every call made through this client.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * Connecting and writing may take up to 60 seconds each, and reading up to 30 seconds.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL comes from ApiUrls, and the Gson converter turns Retrofit response bodies into
     * objects.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiUrls.baseUrl())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val apiServices = retrofit.create(ApiServices::class.java)

    /**
     * Compresses the bitmap to PNG entirely in memory and wraps the bytes as a request body. It
     * returns a form-data part under the given field name, using a file name taken from
     * StringPoolD.
     */
    private fun buildImagePart(bitmap: Bitmap, name: String): MultipartBody.Part {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()
        val requestFile = imageBytes.toRequestBody(StringPoolD.decode(-1793715866444L).toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(
            name,
            StringPoolD.decode(-1836665539404L),
            requestFile
        )
    }
    suspend fun fetchCredits(
        token: String,
        label: String,
    ): CreditResponse? = withContext(Dispatchers.IO) {

        val request = Request.Builder()
            .url(ApiUrls.creditUrl())
            .addHeader(StringPoolD.decode(-2714504012L), StringPoolD.decode(-62844046156L) + token)
            .addHeader(StringPoolD.decode(-97203784524L), label)
            .addHeader(StringPoolD.decode(-148743392076L), context.packageName)
            .build()

        val response = httpClient.newCall(request).execute()

        // A successful response with no body gives null. Gson parse errors are not caught here and
        // propagate to the caller.
        if (response.isSuccessful) {
            response.body?.string()?.let { json ->
                Gson().fromJson(json, CreditResponse::class.java)
            }
        } else {
            // Any non-success status is logged with its code and body text, and the method returns
            // null.
            Log.e(
                StringPoolD.decode(-290477312844L),
                StringPoolD.decode(-350606854988L) + response.code + StringPoolD.decode(-384966593356L) + response.body?.string()
            )
            null
        }
    }


    /**
     * Returns null only when a successful response has no body. Any other non-success status or
     * caught exception gives an empty list, and a successful body gives the parsed items.
     */
    suspend fun sendMessage(
        label: String,
        token: String,
        titleBody: String,
        photoBody: String?,
        extra: String,
        images: List<Bitmap>,
    ): List<StreamResponse>? = withContext(Dispatchers.IO) {

        try {
            val instructionPart = titleBody.toRequestBody(StringPoolD.decode(-814463322956L).toMediaTypeOrNull())
            val photoIdPart = photoBody?.toRequestBody(StringPoolD.decode(-861707963212L).toMediaTypeOrNull())
            var imagePart: MultipartBody.Part? = null
            // Only the first bitmap is attached. With an empty list, listOfNotNull passes no image
            // part at all.
            if (images.isNotEmpty()) {
                imagePart = buildImagePart(images[0], StringPoolD.decode(-908952603468L))
            }

            val call = apiServices.sendMessage(
                StringPoolD.decode(-1145175804748L) + label,
                AdvertisingIdProvider.loadCachedAdId(context),
                context.packageName,
                token,
                instructionPart,
                photoIdPart,
                listOfNotNull(imagePart),
            )
            // Both limits are 30 seconds: one is set on the call itself and one on the coroutine
            // around execute().
            call.timeout().timeout(30, TimeUnit.SECONDS)
            val response = withTimeout(30_000L) {
                call.execute()
            }

            if (response?.isSuccessful == true) {
                val responseBodyreader = response.body()
                if (responseBodyreader != null) {
                    // The body holds several JSON objects separated by a marker.
                    val marker = StringPoolD.decode(-1179535543116L)
                    // Splitting "{a}M{b}M" on a marker M gives "{a}", "{b}" and "", and the blank
                    // last piece is skipped below.
                    val responseBody = responseBodyreader.string().split(marker)
                    val data = mutableListOf<StreamResponse>()

                    for (item in responseBody) {
                        if (item.isBlank()) continue
                        // A malformed piece makes JSONObject throw. The general catch then
                        // discards any pieces already parsed and returns an empty list. Missing
                        // keys read as empty strings through optString.
                        val jsonObj = JSONObject(item)
                        val key = jsonObj.optString(StringPoolD.decode(-1188125477708L))
                        val threadID = jsonObj.optString(StringPoolD.decode(-1226780183372L))
                        val data_ = jsonObj.optString(StringPoolD.decode(-1269729856332L))
                        data.add(StreamResponse(key, threadID, data_))
                    }
                    return@withContext data

                }
                return@withContext null
            } else {
                return@withContext mutableListOf<StreamResponse>()
            }
        } catch (e: SocketTimeoutException) {
            // Socket timeouts are logged separately from other failures, but both paths return an
            // empty list.
            Log.e(StringPoolD.decode(-1304089594700L), StringPoolD.decode(-1364219136844L) + e.message)
            return@withContext mutableListOf<StreamResponse>()
        } catch (e: Exception) {
            Log.e(StringPoolD.decode(-1437233580876L), StringPoolD.decode(-1497363123020L) + e.message)
            return@withContext mutableListOf<StreamResponse>()
        }
    }
}
