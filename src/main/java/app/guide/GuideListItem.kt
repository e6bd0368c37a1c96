/*
 * Sealed row types for the guide list, each with an id; the video row builds its full address from
 * the shared content base URL.
 */
package app.guide

sealed class GuideListItem(val id: Int) {
    class GuideImageItem(id: Int, val width: Int, val imageUrl: String) : GuideListItem(id)

    class GuideVideoItem(id: Int, val videoPath: String) : GuideListItem(id) {
        /**
         * The base URL is read on every access, not stored.
         */
        val videoUrl: String
            get() = GuideContent.INSTANCE.baseUrl + "/storage/driving_instructor_h/how_to_do/" + videoPath
    }

    class GuideTipsItem(id: Int, val item: GuideTextItemRes) : GuideListItem(id)
}
