/*
 * Gson-mapped record for one remote sign entry; only id is required, and name, description, image
 * link and the two string-keyed maps may be absent and then default to null.
 */
package lib.module.trafficsignsmodule.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JalleZaBO(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("img_url") var img_url: String? = null,
    @SerializedName("word_name") var word_name: Map<String, String>? = null,
    @SerializedName("word_desc") var word_desc: Map<String, String>? = null
)
