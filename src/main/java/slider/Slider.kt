/*
 * Turns page specs into a ViewPager2 slide show. The Builder records each page's layout, bind
 * function and Pager, and attach installs an adapter and a SlideTransformer. The adapter uses each
 * position as its own view type, so every page gets a holder inflated from its own layout. It also
 * tags the view with a Slide that feeds scroll positions to that page's onSliding block, together
 * with the binding made once at creation.
 */
package slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import transition.SlideTransformer

/** The pages of a slide show: each a layout, the binding made from it and its [Pager]. */
class Slider private constructor(private val pages: List<Page>) {

    private class Page(@LayoutRes val layoutRes: Int, val bind: (View) -> Any, val pager: Pager)

    val pageCount: Int get() = pages.size

    class Builder {
        private val pages = mutableListOf<Page>()

        fun <B : Any> page(@LayoutRes layoutRes: Int, bind: (View) -> B, configure: Pager.Builder.() -> Unit) {
            pages.add(Page(layoutRes, bind, Pager.Builder().apply(configure).build()))
        }

        /**
         * toList copies the pages, so page calls made on the builder after build do not change the
         * built Slider.
         */
        fun build(): Slider = Slider(pages.toList())
    }

    /** Shows the pages in [pager], each moved by its own slide block. */
    fun attach(pager: ViewPager2) {
        pager.adapter = Adapter(pages)
        pager.setPageTransformer(SlideTransformer())
    }

    private class Adapter(private val pages: List<Page>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Using the position as the view type lets onCreateViewHolder pick the page by viewType.
         * Pages are never rebound because onBindViewHolder is empty: with 3 pages there are 3 view
         * types, each with its own holder.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = pages[viewType]
            val view = LayoutInflater.from(parent.context).inflate(page.layoutRes, parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val binding = page.bind(view)
            // The binding is captured here, so a page with no onSliding block does nothing while
            // it slides.
            view.tag = SlideTransformer.Slide { position -> page.pager.onSliding?.invoke(binding, position) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = pages.size
    }

    companion object {
        fun create(configure: (Builder) -> Unit): Slider = Builder().also(configure).build()
    }
}
