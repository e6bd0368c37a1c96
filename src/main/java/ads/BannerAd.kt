/*
 * A medium-rectangle ad container that reports AdType.M_REC. Its ConstraintLayout extension places
 * an ad view as the layout's only child, centred in the parent with small margins and held to a
 * 6:5 ratio.
 */
package ads

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.MRecAdViewHolder

abstract class BannerAd(
        adUnitId: String
) : ContainerAd(adUnitId), MRecAdViewHolder {
    override val adType: AdType
        get() = AdType.M_REC
    fun ConstraintLayout.embedInLayout(adView: View): ConstraintLayout {
        val topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        ).toInt()
        // The dp values scale with screen density, so at density 2.0 the 4dp top margin becomes
        // 8px and the 2dp side margin 4px.
        val sideMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
        ).toInt()

        // Sizes of 0 mean match-constraints, so width and height come from the parent constraints
        // and the 6:5 ratio, not from the view.
        val layoutParam = ConstraintLayout.LayoutParams(
            0, 0
        )

        layoutParam.dimensionRatio = "6:5"
        layoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParam.setMargins(sideMargin, topMargin,sideMargin, topMargin)
        adView.layoutParams = layoutParam

        // Earlier children are removed first, so repeated calls still leave exactly one ad view.
        removeAllViews()
        addView(adView)

        return this
    }
}
