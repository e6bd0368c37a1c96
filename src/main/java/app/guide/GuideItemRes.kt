/*
 * Describes one guide item and flattens it into display rows: one media row first, then one row
 * per text item, then an optional tips row.
 */
package app.guide

data class GuideItemRes(
    val id: Int,
    val name: Int,
    val title: Int,
    val body: Int,
    val imageUrl: String,
    val items: List<GuideTextItemRes>,
    val tips: GuideTextItemRes? = null,
    val videoUrl: String? = null
) {
    val displayItems: List<GuideListItem>
        get() {
            // A non-null videoUrl gives a video row; otherwise an image row is built from body and
            // imageUrl.
            val mediaItem = videoUrl?.let { GuideListItem.GuideVideoItem(0, it) }
                ?: GuideListItem.GuideImageItem(0, body, imageUrl)
            // The list is rebuilt on each read. Ids run in order, so 3 items get ids 1 to 3, and
            // tips takes id 4 from the list size.
            return (listOf(mediaItem) + items.mapIndexed { index, item -> GuideListItem.GuideTipsItem(index + 1, item) }).let {
                if (tips != null) it + listOf(GuideListItem.GuideTipsItem(it.size, tips)) else it
            }
        }
}
