/*
 * Holds the selected country and turns each selection into two streams: a flag and name pair for
 * display, and a load state for the sign list. The selection is held in LiveData, and both streams
 * are built from it with asFlow. Nothing is emitted and nothing loads until setCountry has been
 * called once. Each new selection restarts the load and cancels the previous one.
 */
package app.country.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import feature.sign.SignModel
import jalleza.DrawableIds
import jalleza.StringIds
import jalleza.usecase.JalleZaUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CountryViewModel(private val useCase: JalleZaUseCase) : ViewModel() {

    enum class Country{
        ARABIC, COMMON, FRANCE, GERMANY, BRAZIL, PORTUGAL, INDIA, SPAIN,RUSSIA,
        /**
         * code is the lowercased constant name, for example USA gives "usa", and it is the key
         * passed to useCase.load.
         */
        USA,UK;

        val code: String
            get() = name.lowercase()
    }

    /**
     * Has no initial value, so neither asFlow stream emits until a country is set.
     */
    val selectedCountry = MutableLiveData<Country>()

    /**
     * The chosen country's flag (0 for the common list) and name; nothing before a country is set.
     */
    val flagState: Flow<FlagState> = selectedCountry.asFlow().map { country ->
        FlagState(flagOf(country), useCase.text(nameOf(country)))
    }
    /**
     * Starts as Loading; callers only see the read-only uiState view of it.
     */
    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = state

    init {
        // Reload the data whenever another country is selected
        viewModelScope.launch {
            // collectLatest cancels a load that is still running when a newer country arrives, so
            // an older result cannot overwrite the newer one.
            selectedCountry.asFlow().collectLatest { country ->
                state.value = UiState.Loading
                // Failures travel inside the Result held by Success, so there is no separate error
                // state.
                state.value = UiState.Success(useCase.load(country.code))
            }
        }
    }

    fun setCountry(country: Country) {
        // LiveData's value setter must be called on the main thread. Setting the same country
        // again still emits, which triggers a fresh load.
        selectedCountry.value = country
    }

    sealed class UiState {
        object Loading : UiState()
        data class Success(val value: Result<List<SignModel>>) : UiState()
    }

    data class FlagState(val flagRes: Int, val countryName: String)

    private fun flagOf(country: Country): Int = when (country) {
        Country.ARABIC -> DrawableIds.traffic_signs_module_arabic
        Country.COMMON -> 0
        Country.FRANCE -> DrawableIds.traffic_signs_module_france
        Country.GERMANY -> DrawableIds.traffic_signs_module_germany
        Country.BRAZIL -> DrawableIds.traffic_signs_module_brazil
        Country.PORTUGAL -> DrawableIds.traffic_signs_module_portugal
        Country.INDIA -> DrawableIds.traffic_signs_module_india
        Country.SPAIN -> DrawableIds.traffic_signs_module_spain
        Country.RUSSIA -> DrawableIds.traffic_signs_module_russia
        Country.USA -> DrawableIds.traffic_signs_module_usa
        Country.UK -> DrawableIds.traffic_signs_module_uk
    }

    /**
     * flagOf, nameOf and the enum must stay in step. The dialog's when blocks use else, so a new
     * constant missing there would silently fall back to the common button.
     */
    private fun nameOf(country: Country): Int = when (country) {
        Country.ARABIC -> StringIds.traffic_signs_module_saudi_arabia
        Country.COMMON -> StringIds.traffic_signs_module_common
        Country.FRANCE -> StringIds.traffic_signs_module_france
        Country.GERMANY -> StringIds.traffic_signs_module_germany
        Country.BRAZIL -> StringIds.traffic_signs_module_brazil
        Country.PORTUGAL -> StringIds.traffic_signs_module_portugal
        Country.INDIA -> StringIds.traffic_signs_module_india
        Country.SPAIN -> StringIds.traffic_signs_module_spain
        Country.RUSSIA -> StringIds.traffic_signs_module_russia
        Country.USA -> StringIds.traffic_signs_module_united_states_of_america
        Country.UK -> StringIds.traffic_signs_module_united_kingdom
    }

}
