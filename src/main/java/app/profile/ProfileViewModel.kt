/*
 * Holds profile state for the UI: the signed-in user's uid, their credits and the results of
 * uploading images. fetchCurrentUser starts a chain of callbacks, from the current user to their
 * uid and then to a credit load, so uid is only set after that chain finishes. loadCredits and
 * loadFiles run on the IO dispatcher, do nothing useful until uid is set, and post their results
 * to LiveData. Every launch runs in a scope that onCleared cancels.
 */
package app.profile

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseUser
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.module.tirephoto.retrofit.CreditResponse
import com.module.tirephoto.retrofit.StreamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.ApiClient
import java.lang.ref.WeakReference
import auth.CurrentUserLoader
import auth.UidLoader

class ProfileViewModel(private val repository : ApiClient) : ViewModel() {
    /** Weak, so a view posted before a rotation does not keep its destroyed activity alive. */
    private val viewLive = MutableLiveData<WeakReference<View>>()
    val bitmapLive = MutableLiveData<Bitmap>()
    val filesLive = MutableLiveData<List<StreamResponse>?>()
    val creditLive = MutableLiveData<CreditResponse?>()

    /**
     * Null until the uid callback runs, and reset to null on a user-loading error; both loads
     * check it first.
     */
    private var uid : String? = null

    fun fetchCurrentUser() {
        CurrentUserLoader().load { u, e ->
            onUserLoaded(u, e)
        }
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; each launch here switches
     * to the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private fun onUserLoaded(u: FirebaseUser?, e: Exception?) {
        // On an error the uid is cleared, so later loads stop early.
        if (e != null) {
            uid = null
            return
        }
        // A null user with no error leaves the previous uid in place.
        val user = u ?: return
        UidLoader(user).load { userUid ->
            onUidReady(userUid)
        }
    }

    private fun onUidReady(newUid: String) {
        uid = newUid
        loadCredits()
    }

    fun loadCredits() = scope.launch(Dispatchers.IO) {
        val xown = uid ?: return@launch

        // Reads the stored UUID, with an empty string as the default when the key is absent.
        val uuid = CoreSharedPreferences.pref?.getString("UUID", "").toString()

        val resp = repository.fetchCredits(xown, uuid)
        // postValue is used because this runs on an IO thread, not the main thread.
        creditLive.postValue(resp)
    }

    fun loadFiles(type: String, files: List<Bitmap>) = scope.launch(Dispatchers.IO) {
        // Without a uid, an empty list is posted so observers still receive a result.
        val xown = uid ?: run {
            filesLive.postValue(ArrayList()); return@launch
        }

        val uploadedList = repository.sendMessage(
            label = xown,
            token = type,
            titleBody = "",
            photoBody = "",
            extra = "",
            images = files
        )

        filesLive.postValue(uploadedList)
        // Credits are reloaded after each completed upload.
        loadCredits()
    }

    fun postBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored and posts nothing.
        bitmap?.let { bitmapLive.postValue(it) }
    }

    fun postView(view: View?) {
        view?.let { viewLive.postValue(WeakReference(it)) }
    }

    override fun onCleared() {
        // Cancelling first stops any running loads before the model is cleared.
        scope.cancel()
        super.onCleared()
    }
}
