/*
 * Loads a project's signs through RemoteFetcher and keeps the latest Result in LiveData, exposing
 * only the read-only signs view.
 */
package signmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.RemoteFetcher
import feature.sign.SignModel
import kotlinx.coroutines.launch

class SignViewModel(private val remoteFetcher: RemoteFetcher) : ViewModel() {

    private val signsLive = MutableLiveData<Result<List<SignModel>>>()
    val signs: LiveData<Result<List<SignModel>>>
        get() = signsLive

    /**
     * Loads the project's signs, in [lang]'s list when one is given.
     */
    fun loadSigns(projectId: String, lang: String?) {
        // viewModelScope runs on the main thread, so value is set directly; earlier loads are not
        // cancelled, so whichever finishes last sets the value.
        viewModelScope.launch {
            signsLive.value = remoteFetcher.fetch(projectId, lang)
        }
    }
}
