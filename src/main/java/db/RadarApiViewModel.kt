/*
 * Fetches the server's supported countries and merges them with the country codes of the device's
 * available locales into the countries flow, with loading true while a request runs. loadCountries
 * runs on creation and on each later call, cancelling the run before it. The API call and the
 * mapping of its outcome or exception into an ApiResult happen on Dispatchers.IO. Only a Success
 * rebuilds the list, marking a country available when the server listed its code. The stable sort
 * then puts available countries first, and each group keeps locale order.
 */
package db

import K9.ApiErrorParser
import K9.ApiResult
import K9.ErrorType
import com.norvedex.radar.trafficappfordriving.data.UIQuizCountry as CountryItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvedex.radar.trafficappfordriving.network.RadarApi
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class RadarApiViewModel(private val api: RadarApi) : ViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    private val _countries = MutableStateFlow<List<CountryItem>>(emptyList())
    val countries = _countries.asStateFlow()
    private var loadJob: Job? = null

    /**
     * Starts the first load as soon as the view model exists, so the screen need not request it.
     */
    init { loadCountries() }

    fun loadCountries() {
        // Only the latest request writes the flows.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _loading.value = true

            // Network work and error mapping run on IO; the flows are written back on
            // viewModelScope's dispatcher after withContext returns.
            val result = withContext(Dispatchers.IO) {
                try {
                    // A non-2xx status comes back here as a response; the HttpException branch
                    // below covers failures thrown instead.
                    val response = api.getSupportedCountries()
                    val body = response.body()

                    when {
                        // A successful response with no body becomes Empty. A non-2xx response
                        // keeps its status message.
                        response.isSuccessful && body != null ->
                            ApiResult.Success(data = body, httpCode = response.code())

                        response.isSuccessful ->
                            ApiResult.Empty(httpCode = response.code())

                        else ->
                            ApiResult.Error(
                                type = ErrorType.HTTP,
                                message = response.message()
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Order matters: SocketTimeoutException is an IOException, so it must be
                    // tested first to be reported as TIMEOUT rather than NETWORK.
                    when (e) {
                        is HttpException -> {
                            // The failed response's error body, if there is one, is handed to
                            // ApiErrorParser for the message.
                            ApiResult.Error(
                                type = ErrorType.HTTP,
                                message = ApiErrorParser.parseErrorMessage(e.response()?.errorBody())
                            )
                        }
                        is SocketTimeoutException -> {
                            ApiResult.Error(type = ErrorType.TIMEOUT)
                        }
                        is IOException -> {
                            ApiResult.Error(type = ErrorType.NETWORK)
                        }
                        else -> {
                            ApiResult.Error(type = ErrorType.UNKNOWN)
                        }
                    }
                }
            }

            // Empty or Error leaves the previous list unchanged.
            if (result is ApiResult.Success) {
                // If the response repeats a code, the last entry wins.
                val api = result.data.associateBy { it.code }

                // Countries come from the device locales, and toSet removes repeats. Codes without
                // a flag are dropped. The ids keep their index from before filtering, so they can
                // have gaps.
                _countries.value = Locale.getAvailableLocales()
                    .map { it.country }.toSet()
                    .mapIndexedNotNull { idx, country ->
                        val flagRes = country.flagForCountry() ?: return@mapIndexedNotNull null

                        // Null when the server did not list this locale country, which is then
                        // kept but unavailable, with no name or endpoint.
                        val dto = api[country]

                        CountryItem(
                            id = idx,
                            code = country,
                            name = dto?.name,
                            isAvailable = dto != null,
                            flagResId = flagRes,
                            endPoint = dto?.endPoint,
                        )
                    }
                    .sortedWith { o1: CountryItem, o2: CountryItem ->
                        compareValues(!o1.isAvailable, !o2.isAvailable)
                    }
            }

            // Reached after Success, Empty and Error alike because exceptions are caught inside
            // withContext; a cancelled run skips it, but the run replacing it has already set
            // loading to true.
            _loading.value = false
        }
    }
}
