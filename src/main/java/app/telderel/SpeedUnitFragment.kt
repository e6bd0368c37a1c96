/*
 * Shows a full-screen speed display in km/h or mph that has two alternative layouts, with only one
 * attached at a time. It keeps the attached layout updated with speed, arrow angle, unit label,
 * clock, speed limit and the first radar label. onCreateView inflates both bindings and returns
 * the secondary root, and the left and right buttons swap roots through toggleLayoutUnits. The
 * swapped flag picks which binding each update writes to. onLocationReady fetches speedUnit, which
 * decides both the number shown in onLocationChanged and the unit label, while a main-thread
 * Handler refreshes the clock each second between onResume and onPause.
 */
package app.telderel

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.core.UiUtils
import app.databinding.HeadUpDisplayBinding
import app.databinding.HeadUpDisplayNormalBinding
import app.location2.BaseLocationFragment
import app.location3.LocationTracker
import app.radar.RadarItem
import com.library.hupd.ui.HeadUpDisplayActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class SpeedUnitFragment : BaseLocationFragment(), View.OnClickListener {
    /**
     * Both bindings live from onCreateView to onDestroy. The two layouts use different view names,
     * so every update needs a branch per binding.
     */
    private var primaryBinding: HeadUpDisplayBinding? = null
    private var secondaryBinding: HeadUpDisplayNormalBinding? = null

    private var primaryRoot: View? = null
    private var secondaryRoot: View? = null
    private var currentRoot: View? = null

    /**
     * False at the start, when the secondary layout is shown, and true while the primary one is
     * attached.
     */
    private var swapped = false
    private val updateIntervalMs = 1000L
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts at 230. Switching to the primary layout sets it to 0, and switching back to the
     * secondary layout restores 230.
     */
    private var rotationOffset = 230f

    /**
     * These accessors throw if read before onCreateView or after onDestroy.
     */
    private val requirePrimaryBinding: HeadUpDisplayBinding get() = primaryBinding!!
    private val requireSecondaryBinding: HeadUpDisplayNormalBinding get() = secondaryBinding!!

    /**
     * Degrees of arrow turn per displayed unit of speed, whether that unit is km/h or mph.
     */
    private val speedScale = 1.5f

    /**
     * Reschedules itself on the main looper until onPause or onDestroy removes it. Each tick
     * writes to whichever layout swapped marks as shown.
     */
    private val clockTicker = object : Runnable {
        override fun run() {
            val now = Calendar.getInstance()
            val timeFmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val dateFmt = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val timeStr = timeFmt.format(now.time)
            val dateStr = dateFmt.format(now.time)
            if (swapped) {
                requirePrimaryBinding.txtTime.text = timeStr
                requirePrimaryBinding.txtDate.text = dateStr
            } else {
                requireSecondaryBinding.timeText.text = timeStr
                requireSecondaryBinding.dateText.text = dateStr
            }
            handler.postDelayed(this, updateIntervalMs)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang on the window throws if no activity is attached. The bars stay hidden
        // for the whole activity, and a swipe shows them briefly.
        val controller = WindowCompat.getInsetsController(activity?.window!!, activity?.window!!.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        primaryBinding = HeadUpDisplayBinding.inflate(inflater, container, false)
        primaryRoot = requirePrimaryBinding.root
        secondaryBinding = HeadUpDisplayNormalBinding.inflate(inflater, container, false)
        secondaryRoot = requireSecondaryBinding.root
        // Starting on the secondary root matches swapped = false and the starting rotationOffset.
        currentRoot = secondaryRoot

        observeViewModels()
        requirePrimaryBinding.imgBtnLeft.setOnClickListener(this)
        requirePrimaryBinding.imgBtnRight.setOnClickListener(this)
        requireSecondaryBinding.btnLeftImageView.setOnClickListener(this)
        requireSecondaryBinding.btnRightImageView.setOnClickListener(this)

        primaryBinding?.ivBack?.setOnClickListener { onCloseClicked() }
        secondaryBinding?.backImageView?.setOnClickListener { onCloseButtonClicked() }

        secondaryBinding?.screenOrientButton?.setOnClickListener {
            onHudButtonClicked()
        }
        primaryBinding?.screenOrientBtn?.setOnClickListener {
            onHudToggleClicked()
        }

        return currentRoot
    }

    private fun onCloseClicked() {
        requireActivity().finish()
    }

    private fun onCloseButtonClicked() {
        requireActivity().finish()
    }

    private fun onHudButtonClicked() {
        val activityC = activity
        if (UiUtils.isActivityAlive(activityC) && activityC is HeadUpDisplayActivity) {
            (activityC as? HeadUpDisplayActivity)?.toggleOrientation()
        }
    }

    private fun onHudToggleClicked() {
        val activityC = activity
        if (UiUtils.isActivityAlive(activityC) && activityC is HeadUpDisplayActivity) {
            (activityC as? HeadUpDisplayActivity)?.toggleOrientation()
        }
    }

    /**
     * After this, any callback that reaches the require accessors would throw, since both bindings
     * are null.
     */
    override fun onDestroy() {
        super.onDestroy()
        service?.stopTracking()
        handler.removeCallbacks(clockTicker)
        primaryBinding = null
        secondaryBinding = null
    }

    /**
     * A null limit is ignored, and the previous value stays on screen.
     */
    override fun onSpeedLimitReceived(speedLimit: Int?) {
        speedLimit?.let {
            if (swapped) {
                requirePrimaryBinding.txtSpeedSmall.text = it.toString()
            } else {
                requireSecondaryBinding.speedSmallText.text = it.toString()
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {}

    /**
     * Only the first item's label is shown. A null or empty list keeps the old text.
     */
    override fun onItemsReceived(items: List<RadarItem>?) {
        if (!items.isNullOrEmpty()) {
            if (swapped) {
                requirePrimaryBinding.txtNextRadarMeasurement.text = items[0].label
            } else {
                requireSecondaryBinding.nextRadarMeasurementText.text = items[0].label
            }
        }
    }

    override fun onLocationReady() {
        // Launched in the view lifecycle scope, so it stops with the view. Any value other than
        // KMPH gets the mil/h label, and only the layout shown at that moment is labelled;
        // toggleLayoutUnits labels the other one later.
        viewLifecycleOwner.lifecycleScope.launch {
            speedUnit = LocationTracker.getSpeedUnit(hudViewModel)
            if (speedUnit == "KMPH") {
                if (swapped) {
                    requirePrimaryBinding.txtSpeedUnit.text = "km/h"
                } else {
                    requireSecondaryBinding.speedUnitText.text = "km/h"
                }
            } else {
                if (swapped) {
                    requirePrimaryBinding.txtSpeedUnit.text = "mil/h"
                } else {
                    requireSecondaryBinding.speedUnitText.text = "mil/h"
                }
            }
        }
    }

    // Swaps the displayed layout inside the same parent container and refreshes the unit label
    private fun toggleLayoutUnits() {
        // The parent of the shown root is cast to ViewGroup, so this needs the view attached to a
        // container.
        if (swapped) {
            rotationOffset = 230f
            val parentGroup = requirePrimaryBinding.root.parent as ViewGroup
            parentGroup.removeView(requirePrimaryBinding.root)
            parentGroup.addView(requireSecondaryBinding.root)
        } else {
            rotationOffset = 0f
            val parentGroup = requireSecondaryBinding.root.parent as ViewGroup
            parentGroup.removeView(requireSecondaryBinding.root)
            parentGroup.addView(requirePrimaryBinding.root)
        }
        // The flag is flipped before the label is set, so the label lands on the newly shown
        // layout.
        swapped = !swapped
        if (speedUnit == "KMPH") {
            if (swapped) {
                requirePrimaryBinding.txtSpeedUnit.text = "km/h"
            } else {
                requireSecondaryBinding.speedUnitText.text = "km/h"
            }
        } else {
            if (swapped) {
                requirePrimaryBinding.txtSpeedUnit.text = "mil/h"
            } else {
                requireSecondaryBinding.speedUnitText.text = "mil/h"
            }
        }
    }

    /**
     * Left only moves to the primary layout and right only moves back. A press toward the layout
     * already shown does nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == requirePrimaryBinding.imgBtnLeft.id || id == requireSecondaryBinding.btnLeftImageView.id) {
            if (!swapped) toggleLayoutUnits()
        } else if (id == requirePrimaryBinding.imgBtnRight.id || id == requireSecondaryBinding.btnRightImageView.id) {
            if (swapped) toggleLayoutUnits()
        }
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // Stops once the bindings are cleared or when the fix carries no speed.
        if (primaryBinding == null || !location.hasSpeed()) return
        // m/s to km/h and to mph
        val speedKmh = (location.speed * 3.6).toInt()
        // Both conversions truncate, so 20 m/s gives 72 km/h, and 44.7388 mph shows as 44.
        val speedImp = (location.speed * 2.23694).toInt()
        val displaySpeed = if (speedUnit == "KMPH") speedKmh else speedImp
        // With mph at 44, scaled is 66, so the secondary arrow sits at 66 + 230 = 296 degrees and
        // the primary arrow at 0 - 66 = -66.
        val scaled = displaySpeed * speedScale

        // The secondary arrow at 50 km/h sits at 75 + 230 = 305 degrees. While the primary layout
        // is shown the offset is 0, so the primary arrow sits at -75.
        if (swapped) {
            val rotation = rotationOffset - scaled
            requirePrimaryBinding.txtSpeed.text = displaySpeed.toString()
            requirePrimaryBinding.imgSpeedArrow.rotation = rotation
        } else {
            val rotation = scaled + rotationOffset
            requireSecondaryBinding.speedText.text = displaySpeed.toString()
            requireSecondaryBinding.speedArrowImageView.rotation = rotation
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(clockTicker)
    }

    override fun onResume() {
        super.onResume()
        // A zero delay draws the clock at once on resume, and onPause stops the chain again.
        handler.postDelayed(clockTicker, 0)
    }
}
