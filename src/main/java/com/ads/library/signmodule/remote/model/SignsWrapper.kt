/*
 * Gson wrapper whose "data" key holds the list of SignsBO entries.
 */
package com.ads.library.signmodule.remote.model

import androidx.annotation.Keep

@Keep
data class SignsWrapper(val data: List<SignsBO>)
