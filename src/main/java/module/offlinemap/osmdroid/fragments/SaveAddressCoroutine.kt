package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.location.Address
import history.HistorySaver
import lib.module.mapmodule.domain.SearchHistoryModel

suspend fun SaveAddressCoroutine(
    address: Address,
    context: Context,
) {
    val historyModel =
        SearchHistoryModel(
            0,
            name = address.featureName,
            address = address.getAddressLine(0),
            latitude = address.latitude,
            longitude = address.longitude,
        )
    HistorySaver().save(context, historyModel)
}
