/*
 * Top-level Gson payload that holds the list of sign records under its data field.
 */
package lib.module.trafficsignsmodule.data.remote.model

import androidx.annotation.Keep

@Keep
data class JalleZaWrapper(val data: List<JalleZaBO>)
