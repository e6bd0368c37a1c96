package app.country.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CountryViewModel : ViewModel() {

    enum class Country{
        ARABIC, COMMON, FRANCE, GERMANY, BRAZIL, PORTUGAL, INDIA, SPAIN,RUSSIA,
        USA,UK;

        /**
         * Lowercase enum name, e.g. UK gives "uk".
         */
        val code: String
            get() = name.lowercase()
    }

    private val repository = CountryRepository()
    val selectedCountry = MutableLiveData<Country>()
    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = state

    init {
        // Reload the data whenever another country is selected
        viewModelScope.launch {
            // Nothing is emitted until a country is set, so the state stays Loading; collectLatest
            // cancels an unfinished load when the country changes.
            selectedCountry.asFlow().collectLatest { country ->
                state.value = UiState.Loading
                state.value = UiState.Success(repository.load(country.code))
            }
        }
    }

    fun setCountry(country: Country) {
        // LiveData.setValue must be called on the main thread.
        selectedCountry.value = country
    }

    sealed class UiState {
        object Loading : UiState()
        data class Success(val value: Result<Any>) : UiState()
    }

}
