/*
 * Resumes a suspended coroutine with the first geocoded address, or with null when none is found
 * or the lookup fails. A match is then handed to the fragment along with the searched name.
 * Otherwise the fragment's not-found handling runs on the main thread in its view lifecycle scope.
 */
package module.offlinemap.osmdroid.fragments

import android.location.Address
import android.location.Geocoder.GeocodeListener
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeocodeCallback(
    private val continuation: Continuation<Address?>,
    private val fragment: OsmdroidFragment,
    private val name: String,
) : GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        val result = addresses.firstOrNull()
        continuation.resume(result)
        if (result != null) {
            fragment.onAddressFound(name, result)
        } else {
            // This launch is tied to the view lifecycle, so it is cancelled once the fragment's
            // view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                fragment.LocationNotFoundCoroutine()
            }
        }
    }

    override fun onError(errorMessage: String?) {
        // A failed lookup resumes with null, the same as an empty result.
        continuation.resume(null)
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            fragment.LocationNotFoundCoroutine()
        }
    }
}
