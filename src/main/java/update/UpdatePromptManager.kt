/*
 * Chooses which dialog flow to start from a call count stored in CoreSharedPreferences, then
 * stores the incremented count and the current time. The info flow shows InfoDialog and swaps it
 * for UpdateDialog after 2.5 s. On a click there, it hands onShowInters a continuation that leads
 * to ProgressDialog and then ConfirmDialog. onShowInters decides when each continuation it
 * receives runs.
 */
package update

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.helper.ads.library.core.utils.CoreSharedPreferences

object UpdatePromptManager {

    fun maybeShowUpdate(context: Context, onShowInters: (() -> Unit) -> Unit) {
        val count = getUpdateCheckCount()
        // The count cycles through 0, 1, 2 and 3. On 3, the reset writes 0, and the increment
        // below reads that and stores 1. Calls therefore go info, confirm, confirm, info, confirm,
        // confirm.
        when (count) {
            0 -> {
                showInfoDialog(context, onShowInters)
            }
            1, 2 -> {
                showInterstitial(context, onShowInters)
            }
            else -> {
                resetUpdateCheckCount()
                showInfoDialog(context, onShowInters)
            }
        }

        incrementUpdateCheckCount()
        saveLastUpdateCheckTime()
    }

    /**
     * With no preferences object, the count reads as 0 and nothing is written, so every call takes
     * the info path.
     */
    private fun getUpdateCheckCount(): Int =
        CoreSharedPreferences.pref?.getInt("update_check_count", 0) ?: 0

    private fun incrementUpdateCheckCount() {
        val count = getUpdateCheckCount()
        CoreSharedPreferences.pref?.edit()?.putInt("update_check_count", count + 1)?.apply()
    }

    private fun resetUpdateCheckCount() {
        CoreSharedPreferences.pref?.edit()?.putInt("update_check_count", 0)?.apply()
    }

    private fun showInterstitial(context: Context, onShowInters: (() -> Unit) -> Unit) {
        ConfirmDialog.show(context) {
            onShowInters {
                // No-op
            }
        }
    }

    private fun showInfoDialog(context: Context, onShowInters: (() -> Unit) -> Unit) {
        val dialog = InfoDialog.show(context)
        Handler(Looper.getMainLooper()).postDelayed({
            // If the activity is finishing or destroyed, the delayed step returns without
            // dismissing or showing anything.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return@postDelayed
            dialog.dismiss()

            UpdateDialog.show(context) {
                onShowInters {
                    showPromptDialog(context, onShowInters)
                }
            }
        }, 2500)
    }

    private fun showPromptDialog(context: Context, onShowInters: (() -> Unit) -> Unit) {
        ProgressDialog.show(context) {
            showInterstitial(context, onShowInters)
        }
    }

    private fun saveLastUpdateCheckTime() {
        CoreSharedPreferences.pref?.edit()?.putLong("last_update_check_timestamp", System.currentTimeMillis())?.apply()
    }
}
