// Stand-in for the Kotlin entry point of Firebase Remote Config (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
