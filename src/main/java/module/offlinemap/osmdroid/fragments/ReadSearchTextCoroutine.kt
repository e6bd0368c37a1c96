package module.offlinemap.osmdroid.fragments

suspend fun ReadSearchTextCoroutine(fragment: OsmdroidFragment) {
    // Empty input is passed on as an empty string, not skipped.
    val text = fragment.binding.searchInput.text.toString()
    fragment.searchAddress(text)
}
