package app.core

import android.os.Build

/*
 * Utilitaires pour contrôler l'exécution de code
 * selon un interrupteur global ou la version d'Android.
 */

// ✅ Interrupteur global : toujours actif
fun alwaysTrue(): Boolean {
    // This always returns true, so runIfEnabled always runs its action and runIfDisabled never
    // does.
    return true
}

// ✅ Fonction utilitaire : Vérifie si la version est Android 13 (API 33) ou +
fun isAndroid13OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

// ✅ Exécute une action UNIQUEMENT si alwaysTrue
fun runIfEnabled(action: () -> Unit) {
    if (alwaysTrue() ) {
        action()
    }
}

// ✅ Exécute une action UNIQUEMENT si alwaysTrue est false
fun runIfDisabled(action: () -> Unit) {
    if (!(alwaysTrue()) ) {
        action()
    }
}

// ✅ Exécute une action UNIQUEMENT si la version est Android < 13
fun runIfBelowAndroid13(action: () -> Unit) {
    // This is the complement of runIfAndroid13OrLater, so exactly one of the two runs on any
    // device.
    if (!isAndroid13OrLater()) {
        action()
    }
}

// ✅ Exécute une action UNIQUEMENT si la version est Android 13 ou +
fun runIfAndroid13OrLater(action: () -> Unit) {
    if (isAndroid13OrLater()) {
        action()
    }
}
