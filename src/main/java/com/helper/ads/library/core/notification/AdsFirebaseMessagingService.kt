package com.helper.ads.library.core.notification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Where the push token arrives. This build has no push-messaging SDK, so nothing delivers a token
 * and the flow stays at null (callers skip null tokens).
 */
class AdsFirebaseMessagingService {
    companion object {
        private val token = MutableStateFlow<String?>(null)

        val pushTokenFlow: StateFlow<String?> = token
    }
}
