package transition

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Hands each page's scroll position to the slide block its page was built with. */
class SlideTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        (page.tag as? Slide)?.onSlide(position)
    }

    /** What a page does as it slides; kept in the page view's tag. */
    fun interface Slide {
        fun onSlide(position: Float)
    }
}
