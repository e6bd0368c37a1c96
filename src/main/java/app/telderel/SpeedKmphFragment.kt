/*
 * Shows a full-screen speed display that has two alternative layouts, with only one attached at a
 * time, and keeps the attached layout updated with speed, a rotating arrow, the clock, the speed
 * limit and the first radar label. onCreateView inflates both bindings up front and returns the
 * secondary root. The left and right buttons then swap roots in the parent through toggleLayout,
 * and the swapped flag tells every update method which binding to write to. A main-thread Handler
 * refreshes the clock once per second between onResume and onPause, and location callbacks turn
 * metres per second into km/h to set the text and arrow angle.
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
import app.databinding.HeadUpDisplayAlternativeBinding
import app.databinding.HeadUpDisplayAlternativeNormalBinding
import app.location2.BaseLocationFragment
import app.location3.LocationTracker
import app.radar.RadarItem
import app.res.StyleableIds
import com.library.hupd.ui.HeadUpDisplayActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class SpeedKmphFragment : BaseLocationFragment(), View.OnClickListener {
    /**
     * Both bindings stay alive from onCreateView until onDestroy, even while their root is
     * detached, so either one can be written to at any time in between.
     */
    private var primaryBinding: HeadUpDisplayAlternativeBinding? = null
    private var secondaryBinding: HeadUpDisplayAlternativeNormalBinding? = null

    /**
     * Degrees added to the arrow angle. It is 0 while the secondary layout shows and 90 while the
     * primary one shows, and only toggleLayout sets it.
     */
    private var rotationOffset: Float = 0f
    private var primaryRoot: View? = null
    private var secondaryRoot: View? = null
    private var currentRoot: View? = null

    /**
     * False at the start, while the secondary layout is attached, and true while the primary one
     * is. Every update reads this flag to pick a binding.
     */
    private var swapped = false

    private val updateIntervalMs = 1000L
    private val handler = Handler(Looper.getMainLooper())

    /**
     * These accessors throw if read before onCreateView or after onDestroy has cleared the
     * bindings.
     */
    private val requirePrimaryBinding: HeadUpDisplayAlternativeBinding
        get() = primaryBinding!!
    private val requireSecondaryBinding: HeadUpDisplayAlternativeNormalBinding
        get() = secondaryBinding!!

    /**
     * Runs on the main looper and reschedules itself every updateIntervalMs, so it keeps ticking
     * until onPause or onDestroy removes it. The formatters are rebuilt on each tick and follow
     * the device locale.
     */
    private val clockTicker = object : Runnable {
        override fun run() {
            val calendar = Calendar.getInstance()
            val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val currentTime = timeFormat.format(calendar.time)
            val currentDate = dateFormat.format(calendar.time)
            if (swapped) {
                requirePrimaryBinding.txtTime.text = currentTime
                requirePrimaryBinding.txtDate.text = currentDate
            } else {
                requireSecondaryBinding.txtTime.text = currentTime
                requireSecondaryBinding.txtDate.text = currentDate
            }
            handler.postDelayed(this, updateIntervalMs)
        }
    }

    /**
     * Degrees of arrow turn per km/h. At 1, the angle shift equals the speed.
     */
    private val speedScale = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang on the window throws if no activity is attached. Hiding the bars affects
        // the whole activity, and a swipe shows them briefly.
        val controller = WindowCompat.getInsetsController(activity?.window!!, activity?.window!!.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        primaryBinding = HeadUpDisplayAlternativeBinding.inflate(inflater, container, false)
        primaryRoot = requirePrimaryBinding.root

        secondaryBinding = HeadUpDisplayAlternativeNormalBinding.inflate(inflater, container, false)
        secondaryRoot = requireSecondaryBinding.root

        // The secondary layout is shown first, matching swapped = false. The primary root stays
        // detached until toggleLayout adds it.
        currentRoot = secondaryRoot
        observeViewModels()

        requirePrimaryBinding.imgBtnLeft.setOnClickListener(this)
        requirePrimaryBinding.imgBtnRight.setOnClickListener(this)
        requireSecondaryBinding.imgBtnLeft.setOnClickListener(this)
        requireSecondaryBinding.imgBtnRight.setOnClickListener(this)

        primaryBinding?.ivBack?.setOnClickListener { onCloseClicked() }
        secondaryBinding?.ivBack?.setOnClickListener { onCloseButtonClicked() }

        secondaryBinding?.screenOrientBtn?.setOnClickListener {
            onHudButtonClicked()
        }
        primaryBinding?.screenOrientBtn?.setOnClickListener {
            onHudToggleClicked()
        }

        // The text-visible style attribute defaults to true, so the speed text stays visible
        // unless the theme turns it off. The values 0 and 8 are View.VISIBLE and View.GONE, and
        // both layouts get the same state so that a swap keeps it.
        if (UiUtils.isActivityAlive(activity) && activity is HeadUpDisplayActivity) {
            val typedArray = (activity as HeadUpDisplayActivity).obtainStyledAttributes(
                null,
                StyleableIds.HupdModule
            )
            val textVisibility =
                if (typedArray.getBoolean(StyleableIds.HupdModule_hupd_module_is_text_visible, true)) 0 else 8
            requirePrimaryBinding.txtSpeed.setVisibility(textVisibility)
            requireSecondaryBinding.txtSpeed.setVisibility(textVisibility)
            typedArray.recycle()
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


    override fun onDestroy() {
        super.onDestroy()
        service?.stopTracking()
        handler.removeCallbacks(clockTicker)
        primaryBinding = null
        secondaryBinding = null
    }

    override fun onSpeedLimitReceived(speedLimit: Int?) {
        // A null limit leaves the last shown value in place.
        speedLimit?.let {
            if (swapped) {
                requirePrimaryBinding.txtSpeedSmall.text = it.toString()
            } else {
                requireSecondaryBinding.txtSpeedSmall.text = it.toString()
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
                requireSecondaryBinding.txtNextRadarMeasurement.text = items[0].label
            }
        }
    }

    // Swaps the displayed layout inside the same parent container
    private fun toggleLayout() {
        // The shown root must already sit in a parent, because that parent is cast to ViewGroup.
        // The newly shown layout keeps its last texts until the next tick or update reaches it.
        if (swapped) {
            rotationOffset = 0f
            val parentGroup = requirePrimaryBinding.root.parent as ViewGroup
            parentGroup.removeView(requirePrimaryBinding.root)
            parentGroup.addView(requireSecondaryBinding.root)
        } else {
            rotationOffset = 90f
            val parentGroup = requireSecondaryBinding.root.parent as ViewGroup
            parentGroup.removeView(requireSecondaryBinding.root)
            parentGroup.addView(requirePrimaryBinding.root)
        }
        // The flag flips only after the views move, so the next clock tick and location update
        // write to the layout now on screen.
        swapped = !swapped
    }

    /**
     * Left only switches to the primary layout and right only switches back to the secondary one.
     * A press toward the layout already shown does nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == requirePrimaryBinding.imgBtnLeft.id || id == requireSecondaryBinding.imgBtnLeft.id) {
            if (!swapped) {
                toggleLayout()
            }
        } else if (id == requirePrimaryBinding.imgBtnRight.id || id == requireSecondaryBinding.imgBtnRight.id) {
            if (swapped) {
                toggleLayout()
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // Skips the update once the bindings are cleared or when the fix carries no speed.
        if (secondaryBinding == null || !location.hasSpeed()) {
            return
        }
        // m/s to km/h
        val speedKmh = (location.speed * 3.6).toInt()
        val scaledSpeed = speedKmh * speedScale

        // At 72 km/h, the secondary layout gives 72 + 0 = 72 degrees and the primary gives 90 - 72
        // = 18, so the primary arrow turns the other way.
        if (swapped) {
            val rotation = rotationOffset - scaledSpeed
            requirePrimaryBinding.txtSpeed.text = speedKmh.toString()
            requirePrimaryBinding.imgSpeedArrow.rotation = rotation
        } else {
            val rotation = scaledSpeed + rotationOffset
            requireSecondaryBinding.txtSpeed.text = speedKmh.toString()
            requireSecondaryBinding.imgSpeedArrow.rotation = rotation
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(clockTicker)
    }

    override fun onResume() {
        super.onResume()
        // A delay of 0 draws the clock at once on resume. Because onPause removes the ticker, it
        // never keeps posting while paused.
        handler.postDelayed(clockTicker, 0)
    }

    override fun onLocationReady() {
        // Runs in the view lifecycle scope, so it is cancelled with the view. It stores the unit
        // that LocationTracker reports for hudViewModel.
        viewLifecycleOwner.lifecycleScope.launch {
            speedUnit = LocationTracker.getSpeedUnit(hudViewModel)
        }
    }
}
