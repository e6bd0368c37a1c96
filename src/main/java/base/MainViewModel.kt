package base

import androidx.lifecycle.ViewModel
import com.helper.ads.library.core.utils.CoreSharedPreferences

/** The main screen's state: the session and which paywalls were already offered in it. */
class MainViewModel : ViewModel() {
    private var firstSession = false
    private var homePaywallShown = false
    private var menuPaywallShown = false

    /** The stored purchase flag; false while nothing has stored a purchase. */
    fun isPremium(): Boolean = CoreSharedPreferences.purchaseIsActive

    fun setFirstSession(isFirstSession: Boolean) {
        firstSession = isFirstSession
    }

    fun isHomePaywallShown(): Boolean = homePaywallShown

    fun setHomePaywallShown(shown: Boolean) {
        homePaywallShown = shown
    }

    fun isMenuPaywallShown(): Boolean = menuPaywallShown

    fun setMenuPaywallShown(shown: Boolean) {
        menuPaywallShown = shown
    }
}
