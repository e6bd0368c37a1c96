package module.offlinemap.osmdroid.fragments

/**
 * Element type is unchecked here; reloadItems gets the list unchanged.
 */
fun ReloadItemsCoroutine(fragment: OsmdroidFragment, list: ArrayList<*>) {
    fragment.reloadItems(list)
}
