/*
 * Holds one notification row. isRead is mutable, while the other fields stay fixed.
 */
package notifications

data class NotificationItem(
    val id: String,
    val titleResId: Int,
    val descriptionResId: Int,
    val moduleKey: String,
    var isRead: Boolean
)
