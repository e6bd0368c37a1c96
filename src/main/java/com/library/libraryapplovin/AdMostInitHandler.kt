/*
 * Bridges AdMost's init listener to an InitResult callback: success is logged and reported as
 * Success, and failure is logged with the app id and error code.
 */
package com.library.libraryapplovin

import admost.sdk.listener.AdMostInitListener
import ads.error.AdInitException
import app.ads.base.AdFactory
import app.resources2.AdLogger

class AdMostInitHandler(
    private val result: (AdFactory.InitResult) -> Unit,
    private val appId: String
) : AdMostInitListener{
    override fun onInitCompleted() {
        AdLogger.info("APP_LOVIN","Admost sdk init success")
        result.invoke(AdFactory.InitResult.Success)
    }

    override fun onInitFailed(errorCode: Int) {
        AdLogger.logError("APP_LOVIN","APP_LOVIN $appId sdk init fail with $errorCode code")
        // The AdMost error code is passed through unchanged as the exception's code, with no cause
        // attached.
        result.invoke(AdFactory.InitResult.Failure(AdInitException("APP_LOVIN", errorCode, null)))
    }
}
