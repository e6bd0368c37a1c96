/*
 * Holds one sign's data for a RecyclerView list and builds a share chooser for it. equals and
 * hashCode cover id, name, description and imgUrl but leave out the mutable image bitmap.
 * DIFF_CALLBACK matches rows by id and compares their contents by that hash.
 */
package feature.sign

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.recyclerview.widget.DiffUtil

import signs.R

class SignModel(
    val id: Int,
    val name: String?,
    val description: String?,
    val imgUrl: String?,
) {
    /**
     * Not part of equals or hashCode, so setting it never makes DiffUtil treat the row as changed.
     */
    var image: Bitmap? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SignModel>() {
            override fun areItemsTheSame(oldItem: SignModel, newItem: SignModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SignModel, newItem: SignModel): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

    fun createShareIntent(context: Context, uri: Uri): Intent {
        // The '\n' plus appendLine leave a blank line between name and description, and a null
        // name or description is appended as the text "null".
        val shareText = buildString {
            append(name)
            append('\n')
            appendLine()
            append(description)
        }

        return Intent().apply {
            // Lets the receiving app read the content URI passed in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, shareText)
        }.let { intent ->
            Intent.createChooser(intent, context.getString(R.string.signs_module_share_sign))
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imgUrl != other.imgUrl) return false

        return true
    }

    override fun toString(): String =
        "SignModel(id=$id, name=$name, description=$description, imgUrl=$imgUrl)"
}
