/*
 * Shows a full-screen closing screen that ends the app. Its view blocks touches and back presses,
 * and a coroutine exits after three seconds. The exit button cancels that timer and exits at once.
 */
package app.rewarded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.UiUtils
import app.ui.binding2.SplashBinding
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class ExitFragment : Fragment() {
    private var binding: SplashBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SplashBinding.inflate(inflater, container, false)
        val root = requireBinding().root
        // A clickable, focusable root with an opaque white background (-0x1 is 0xFFFFFFFF) keeps
        // touches from reaching the views underneath.
        root.isClickable = true
        root.isFocusable = true
        root.setBackgroundColor(-0x1)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cleared so requireBinding throws NullPointerException outside the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (UiUtils.isActivityAlive(activity) && activity != null) {
            val dispatcher = activity.onBackPressedDispatcher
            // Bound to the view lifecycle, so the callback goes away with the view; it is added
            // only when UiUtils.isActivityAlive reports true.
            dispatcher.addCallback(getViewLifecycleOwner(), ExitBackCallback())
        }

        // Exit on its own after a short delay unless the button is tapped first
        val job = lifecycleScope.launch {
            delay(3000)
            exitApp()
        }

        requireBinding().exitButton.setOnClickListener { v ->
            job.cancel()
            exitApp()
        }
    }

    fun exitApp() {
        activity?.finishAffinity()
        exitProcess(0)
    }

    fun requireBinding(): SplashBinding {
        return binding!!
    }

    // Swallows back presses while this screen is shown
    class ExitBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
}
