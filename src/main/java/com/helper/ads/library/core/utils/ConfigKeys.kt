package com.helper.ads.library.core.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * The remote-config enable keys a module screen uses for its ads, handed to it in the starting
 * intent under [CREATOR.extraKey]. A null key means that ad is not shown there.
 */
class ConfigKeys(
    val bannerEnableKey: String?,
    val nativeEnableKey: String?,
    val interstitialEnableKey: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerEnableKey)
        dest.writeString(nativeEnableKey)
        dest.writeString(interstitialEnableKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConfigKeys> {
        override fun createFromParcel(source: Parcel): ConfigKeys =
            ConfigKeys(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ConfigKeys?> = arrayOfNulls(size)

        /** The intent extra (and bundle) key the keys travel under. */
        fun extraKey(): String = "configKeys"
    }
}
