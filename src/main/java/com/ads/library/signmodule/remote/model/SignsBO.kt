/*
 * Gson model for one sign in the remote JSON. Keys map through SerializedName. Only id is
 * required, and word_name and word_desc are string-to-string maps.
 */
package com.ads.library.signmodule.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignsBO(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("img_url") var img_url: String? = null,
    @SerializedName("word_name") var word_name: Map<String, String>? = null,
    @SerializedName("word_desc") var word_desc: Map<String, String>? = null
)
