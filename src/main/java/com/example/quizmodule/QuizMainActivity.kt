/*
 * Hosts a quiz screen launched through start(), which keeps the exit listener and country code in
 * companion fields and passes the config keys and ids in the intent. onCreate first records the
 * current listener. setupScreen then builds the layout, primes the view model, and wires
 * navigation, back handling and the optional flag, after which a native banner is attached. Back
 * navigation reports onBack and flag taps report onExit, both before finishing. onDestroy clears
 * the shared listener only while it still belongs to this instance.
 */
package com.example.quizmodule

import kotlin.coroutines.CoroutineContext
import ads.AdFormat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.country.toCountry
import app.quiz.databinding.ActivityMainBinding
import app.quiz.res.IdResources
import app.quiz.res.MenuResources
import com.helper.ads.library.core.utils.AdBuilders
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd

class QuizMainActivity: QuizAppMainActivity() {

    companion object{
        var exitListener: QuizExitListener? = null
        var countryCode: String? = null
        fun start(
            activity: Activity,
            keys: ConfigKeys?,
            projectId: String,
            endPointId: String,
            countryCode: String?,
            exitListener: QuizExitListener?
        ){
            // Listener and country code live in static fields because the intent only carries the
            // keys and ids. The listener is cleared when this activity finishes; the country code stays set.
            Companion.exitListener = exitListener
            Companion.countryCode = countryCode
            val intent = Intent(activity,QuizMainActivity::class.java)
            intent.putExtra("configKeys",keys)
            intent.putExtra("projectId",projectId)
            intent.putExtra("endPointId",endPointId)
            activity.startActivity(intent)
        }

        // Notified when the quiz screen is left via back navigation or via the flag button
        interface QuizExitListener{
            fun onBack()
            fun onExit()
        }
    }

    fun setupScreen(menu: Menu?) {
        val binding = ActivityMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(this.binding.root)
        // endPointName must be non-null here or this throws, and it is set before fetchShuffle so
        // the fetch uses it.
        viewModel.setEndPointName(endPointName!!)
        viewModel.fetchShuffle()
        // The nav host can only be found after setContentView has put the layout in place.
        val navHostFragment =
            supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_quiz_main) as NavHostFragment
        val navController = navHostFragment.navController
        this.navController = navController
        screenHelper.init(this)

        val cr = this.binding
        cr.navigateView.inflateMenu(MenuResources.test_menu)
        cr.activityMainLayout.quizBack.setOnClickListener { onBackButtonClicked(this, it) }

        val flagContainer = findViewById<RelativeLayout>(IdResources.flag_container)
        // With no country code, the flag container keeps its layout visibility and gets no click
        // handler.
        countryCode?.let { color ->
            with(flagContainer) {
                visibility = View.VISIBLE
                setOnClickListener { onFlagClicked(this@QuizMainActivity, it) }
            }
            // If the upper-cased code maps to no country, the container still shows but the image
            // is left unchanged; otherwise the mapped value is used as a drawable resource id.
            color.uppercase().toCountry()?.let {
                findViewById<ImageView>(IdResources.ic_flag).setImageResource(it.toInt())
            }
        }

        // Registered with this activity as owner and enabled from the start, so system back
        // presses reach this callback instead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                exitListener?.onBack()
                finish()
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before setupScreen so onDestroy can later tell whether a newer start() call has
        // replaced the companion listener.
        sessionListener = exitListener
        setupScreen(null)
        // Locked closed, so the drawer holding the menu inflated above cannot be swiped open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        attachAd {
            attachHomeBanner(
                this@QuizMainActivity,
                this
            )
        }
    }

    private fun attachHomeBanner(
        activity: QuizMainActivity,
        builder: AdBuilders.Builder
    ) : Pair<CoroutineContext.Element, (Activity) -> Unit> {
        // The nativeAd result is handed back unchanged to attachAd; if keys is null, a null enable
        // key is passed.
        return builder.nativeAd(
            activity.binding.activityMainLayout.contentQuizMain.homeBannerContainer,
            AdFormat.AdType.NATIVE_BANNER_LARGE,
            activity.keys?.nativeEnableKey
        )
    }

    private fun onBackButtonClicked(activity: QuizMainActivity, view: View) {
        // Goes through the back dispatcher, so the button takes the same onBack-then-finish path
        // as a system back press.
        activity.onBackPressed()
    }

    private fun onFlagClicked(activity: QuizMainActivity, view: View) {
        // Unlike back navigation, this reports onExit before finishing.
        exitListener?.onExit()
        activity.finish()
    }

    private var sessionListener: QuizExitListener? = null

    override fun onDestroy() {
        // isFinishing skips teardown caused by configuration changes. Example: this instance
        // recorded listener A, and a later start() stored B; since A !== B, B is kept.
        if (isFinishing && exitListener === sessionListener) exitListener = null
        super.onDestroy()
    }
}
