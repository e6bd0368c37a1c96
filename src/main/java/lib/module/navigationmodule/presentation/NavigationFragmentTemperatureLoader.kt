/*
 * Shows the weather temperature as whole Celsius in the weather text, or a dash.
 */
package lib.module.navigationmodule.presentation

import lib.module.weatherdatamodule.model.WeatherModel

internal fun loadTemperature(fragment: NavigationModuleNavigationFragment, result: Result<WeatherModel>) {
    // This is null when the result failed or any link is missing; for example, 50 gives 10°, and
    // 30 gives -1° because toInt truncates.
    val temp = result.getOrNull()?.main?.temp
    // Fahrenheit to whole degrees Celsius
    val text = temp?.let { t ->
        (((t.toDouble() - 32) * 5) / 9).toInt().toString() + "°"
    } ?: "-"
    fragment.binding?.txtWeather?.text = text
}
