/*
 * Builds and shows a custom location-settings dialog over an Activity, and also issues a runtime
 * request for fine and coarse location. showLocationDialog inflates the layout and fills the
 * message and button labels from string resources. It then wires click listeners that each receive
 * the already-created AlertDialog, and finally shows it. A callback passed in replaces that
 * button's default action, so a caller that supplies one must dismiss the dialog itself if it
 * should close.
 */
package app.location.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat

import app.location.R

object LocationDialogs {

    fun Activity.showLocationDialog(
        @StringRes messageRes: Int = R.string.foreground_location_service_radar_loc_sett,
        @StringRes negativeRes: Int = R.string.foreground_location_service_radar_no,
        onNegativeBtn: ((AlertDialog) -> Unit)? = null,
        @StringRes positiveRes: Int = R.string.foreground_location_service_radar_yes,
        onPositiveBtn: ((AlertDialog) -> Unit)? = null
    ) {
        val inflater: LayoutInflater = layoutInflater
        // The layout is inflated with a null parent because the AlertDialog provides the window,
        // so the root's layout params from XML are not applied.
        val view: View = inflater.inflate(R.layout.location_settings_dialog, null)

        val builder = AlertDialog.Builder(this)
            .setView(view)
        
        // The dialog is created before the listeners are set so that every lambda below can
        // capture it, either to pass it to a callback or to dismiss it.
        val dialog = builder.create()

        // Define as strings na UI
        val dialogMessageTextView = view.findViewById<TextView>(R.id.customDialogMessage)
        dialogMessageTextView.setText(messageRes)

        val dialogPositiveBtn = view.findViewById<AppCompatButton>(R.id.customPositiveBtn)
        dialogPositiveBtn.setText(positiveRes)
        
        val dialogNegativeBtn = view.findViewById<AppCompatButton>(R.id.customNegativeBtn)
        dialogNegativeBtn.setText(negativeRes)
        
        val dialogImage = view.findViewById<ImageView>(R.id.ic_cancel)

        // Botao positivo: callback proprio ou abre as configuracoes de localizacao
        dialogPositiveBtn.setOnClickListener {
            // When onPositiveBtn is given, the settings screen is not opened and the dialog stays
            // open unless the callback dismisses it.
            if (onPositiveBtn != null) {
                onPositiveBtn(dialog)
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
            }
        }

        // Botao negativo: callback proprio ou apenas fecha o Dialog
        dialogNegativeBtn.setOnClickListener {
            // A supplied callback receives the dialog and owns its dismissal, the same rule as the
            // positive button.
            if (onNegativeBtn != null)
                onNegativeBtn(dialog)
            else {
                dialog.dismiss()
            }
        }

        // Fecha o Dialog clicando no ic_cancel
        dialogImage.setOnClickListener {
            dialog.dismiss()
        }
        
        // Mostrar o Dialog
        dialog.show()
    }

    /**
     * The grant outcome is delivered to the Activity's onRequestPermissionsResult with request
     * code 101, so that handler must match on this number.
     */
    fun Activity.requestLocationPermissionObsolete() {
        // Pede as permissoes de localizacao precisa e aproximada (request code 101)
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            101
        )
    }
}
