/*
 * Gson target for the weather reply. Every field is nullable with a null default, so a missing key
 * leaves null instead of a value.
 */
package lib.module.weatherdatamodule.model

import com.google.gson.annotations.SerializedName

/**
 * Current weather; main.temp is in degrees Fahrenheit.
 */
data class WeatherModel(
    @SerializedName("main") val main: Main? = null,
    @SerializedName("name") val name: String? = null,
) {
    /**
     * Nested main object of the reply, holding temperature and humidity.
     */
    data class Main(
        @SerializedName("temp") val temp: Double? = null,
        @SerializedName("humidity") val humidity: Int? = null,
    )
}
