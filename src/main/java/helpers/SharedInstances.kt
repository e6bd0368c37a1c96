/*
 * Exposes the default FirebaseApp on every AppContextHolder through an extension property.
 */
package helpers

import com.google.firebase.FirebaseApp as AppInstance

val AppContextHolder.defaultInstance: AppInstance
    get() = AppInstance.getInstance()
