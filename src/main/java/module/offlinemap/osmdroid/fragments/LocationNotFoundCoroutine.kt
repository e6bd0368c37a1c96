package module.offlinemap.osmdroid.fragments

import android.widget.Toast

fun LocationNotFoundCoroutine(fragment: OsmdroidFragment) {
    // requireContext throws if the fragment is no longer attached.
    Toast.makeText(
        fragment.requireContext(),
        "Location Not Found",
        Toast.LENGTH_LONG,
    ).show()
}
