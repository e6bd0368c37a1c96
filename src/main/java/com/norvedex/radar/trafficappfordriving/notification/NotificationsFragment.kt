/*
 * Lists the app's notifications and turns a tap into either a navigation action or an activity
 * launch, chosen by the item's module key. setupList rebuilds the list and a new adapter from
 * NotificationCatalog each time it runs, so read flags saved by ReadStateStore show up when the
 * screen returns. The view binding exists only between onCreateView and onDestroyView. The
 * fragment is also passed to the quiz as its exit listener: the quiz's exit sends it home, and its
 * back call pops the back stack when a CountrySelectionFragment is present.
 */
package com.norvedex.radar.trafficappfordriving.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.isActivityAlive
import app.core.safeNavigateTo
import app.ui.binding2.ConstraintRecyclerBinding
import com.example.quizmodule.QuizMainActivity
import com.example.quizmodule.QuizMainActivity.Companion.QuizExitListener
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.radar.ui.radar.MainRadarActivity
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.ui.country.CountrySelectionFragment
import com.norvedex.radar.trafficappfordriving.ui.satellite.SatelliteActivity
import lib.module.trafficsignsmodule.JalleZaMainActivity
import module.offlinemap.osmdroid.OfflineMapActivity
import notifications.NotificationAdapter
import notifications.NotificationCatalog
import notifications.NotificationItem
import notifications.ReadStateStore

/**
 * Fragment showing clickable notifications as a RecyclerView.
 */
class NotificationsFragment : Fragment(), QuizExitListener {

  /**
   * Called by the quiz when it closes, because launchQuiz passes this fragment as its
   * exitListener.
   */
  override fun onExit() {
    this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { homeAction() }
  }

  private var binding: ConstraintRecyclerBinding? = null
  private var backCallback: OnBackPressedCallback? = null
  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView, because
   * binding is null outside that window.
   */
  val b get() = binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = ConstraintRecyclerBinding.inflate(inflater, container, false)
    return b.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    setupList()

    b.icon.setOnClickListener { findNavController().navigateUp() }
    // onResume runs every time the fragment comes back to the front, so the earlier callback is
    // removed first and only one back handler stays registered.
    backCallback?.remove()
    activity?.onBackPressedDispatcher?.let {
      // Registering against the view lifecycle lets the dispatcher drop the callback on its own
      // when the view is destroyed.
      viewLifecycleOwner.let { it1 ->
        it.addCallback(
          it1,
          object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              findNavController().navigateUp()
            }
          }.also { cb -> backCallback = cb },
        )
      }
    }

  }

  override fun onStart() {
    super.onStart()
    // Also runs on every start; together with the call in onResume, the list reflects items marked
    // read while the user was away.
    setupList()
  }

  fun setupList() {
    // Build the notification list, unread first
    val notifications = NotificationCatalog.buildNotifications(requireContext())
      .sortedBy { item -> item.isRead }

    val adapter = NotificationAdapter(notifications) { item ->
      ReadStateStore.markRead(requireContext(), item.id)
      onItemSelected(item)
    }
    b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    b.recyclerView.adapter = adapter
  }

  fun onItemSelected(item: NotificationItem) {
    // Group ids sent to the guide are driving_guideline 0, car_controls 1, useful_info 2,
    // how_to_drive 3; a key that matches no branch does nothing.
    when (item.moduleKey) {
      "driving_guideline" -> {
        this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { groupAction(0) }
      }

      "hud" -> {
        activity?.let {
          // Each launch first checks isActivityAlive, so a tap that arrives while the host
          // activity is going away starts nothing.
          if (isActivityAlive(it)) {
            HeadUpDisplayActivity.start(
              activity = it,
              configKeys = interstitialConfigKeys(),
            )
          }
        }
      }

      "car_controls" -> {
        this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { groupAction(1) }
      }

      "how_to_drive" -> {
        this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { groupAction(3) }
      }

      "useful_info" -> {
        this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { groupAction(2) }
      }

      "test_questions" -> {
        // An empty stored country code goes home. If pref itself is null, the comparison is null
        // == true, which is false, so launchQuiz gets a null endPoint and returns without doing
        // anything.
        if (CoreSharedPreferences.pref?.getString("selectedCountryCode", "")
            ?.isEmpty() == true
        ) {
          this@NotificationsFragment.safeNavigateTo(NotificationsFragmentDirections) { homeAction() }

        } else {
          launchQuiz(CoreSharedPreferences.pref?.getString("endPoint", ""))
        }
      }

      "offline_maps" -> {
        activity?.let {
          if (isActivityAlive(it))
            OfflineMapActivity.start(
              activity = it,
              keys = interstitialConfigKeys(),
            )
        }
      }

      "traffic_signs" -> {
        activity?.let {
          if (isActivityAlive(it))
            JalleZaMainActivity.start(
              activity = it,
              configKeys = interstitialConfigKeys(),
              title = null,
            )
        }
      }

      "radar_detector" -> {
        activity?.let {
          if (isActivityAlive(it))
            MainRadarActivity.start(
              activity = it,
              keys = interstitialConfigKeys(),
            )
        }
      }

      "satellite" -> {
        activity?.let {
          if (isActivityAlive(it))
            it.startActivity(Intent(it, SatelliteActivity::class.java))
        }
      }
    }
  }

  /**
   * Starts the quiz activity for the selected country.
   */
  private fun launchQuiz(endPoint: String?) {
    // A missing endpoint means no quiz is started.
    if (endPoint == null) return

    val selectedCountryCode = CoreSharedPreferences.pref?.getString("selectedCountryCode", "")

    val realActivity = activity
    // QuizMainActivity.start needs an AppCompatActivity, so any other host activity is skipped.
    if (isActivityAlive(realActivity) && realActivity is AppCompatActivity) {
      QuizMainActivity.start(
        activity = realActivity,
        keys = interstitialConfigKeys(),
        projectId = "YOUR_QUIZ_APP_ID",
        endPointId = endPoint,
        countryCode = selectedCountryCode,
        exitListener = this,
      )
    }
  }

  /**
   * Every module launched from this fragment gets these same keys.
   */
  private fun interstitialConfigKeys(): ConfigKeys = ConfigKeys(
    null, null,
    "module_interstitial_enable",
  )

  override fun onBack() {
    // Acts only while this fragment is the current destination. It pops once, on the first
    // CountrySelectionFragment found, and launchWhenResumed holds the pop until the lifecycle is
    // resumed.
    if (findNavController().currentDestination?.id == R.id.notificationsFragment) {
      for (fragment in parentFragmentManager.fragments) {
        if (fragment is CountrySelectionFragment) {
          lifecycleScope.launchWhenResumed {
            findNavController().popBackStack()
          }
          break
        }
      }
    }
  }

  companion object
}
