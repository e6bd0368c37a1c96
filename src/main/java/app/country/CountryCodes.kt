/*
 * Maps a two-letter country code to the drawable resource id of its flag, or null for any unlisted
 * code.
 */
package app.country

import app.quiz.res.DrawableResources

fun String.toCountry() : Int? {
    // Matching is exact and case-sensitive, so "br" or " BR" returns null.
    return when (this) {
        "BR" -> DrawableResources.brazil
        "DE" -> DrawableResources.germany
        "ES" -> DrawableResources.spain
        "FR" -> DrawableResources.france
        "GB" -> DrawableResources.uk
        "IN" -> DrawableResources.india
        "PT" -> DrawableResources.portugal
        "RU" -> DrawableResources.russia
        "SA" -> DrawableResources.saudi_arabia
        "US" -> DrawableResources.usa
        else -> null
    }
}
