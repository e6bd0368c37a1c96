/*
 * Opens a licenses screen listing two generic font entries and then every library found in the
 * app's bundled definitions. The Apache and OFL licenses are taken from the loaded definitions by
 * hash when present, and are otherwise built locally. The combined list is wrapped in a new Libs
 * and handed to LibsBuilder, which starts the screen with license dialogs, versions and search
 * enabled.
 */
package app.core

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import android.app.Activity
import androidx.annotation.StringRes
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder

fun Activity.showLicenses(@StringRes titleRes: Int? = null) {
    // Libs à afficher
    val remoteLibs = ArrayList<Library>()
    // Loads the library and license definitions bundled with the app. Its libraries are appended
    // after the two generic entries, and its licenses are searched for the OFL and Apache
    // fallbacks.
    val lanvoNoFromGithub = Libs.Builder().withContext(this).build()

    // ✅ Récupère la licence OFL chargée OU fallback
    val oflLicense =
        lanvoNoFromGithub
            .licenses
            .firstOrNull { it.hash == "ofl" }
            ?: License(
                name = "SIL Open Font License 1.1",
                url = "https://opensource.org/licenses/OFL-1.1",
                hash = "ofl"
            )

    // ✅ Récupère la licence Apache 2.0 chargée OU fallback
    val apacheLicense =
        lanvoNoFromGithub
            .licenses
            .firstOrNull { it.hash == "Apache-2.0" }
            ?: License(
                name = "Apache License 2.0",
                url = "https://www.apache.org/licenses/LICENSE-2.0",
                hash = "apache"
            )

    // ✅ Ajout DIRECT du generic Apache 2.0
    remoteLibs.add(
        Library(
            uniqueId = "generic_apache_license",
            artifactVersion = "1.0.0",
            name = "Font Licenses Apache 2.0",
            description = "This is a generic library licensed under the Apache License 2.0.",
            null,
            developers = persistentListOf(),
            null,
            null,
            licenses = persistentSetOf(apacheLicense),
            funding = persistentSetOf()
        )
    )

    // ✅ Ajout DIRECT du generic OFL
    remoteLibs.add(
        Library(
            uniqueId = "generic_ofl_font",
            artifactVersion = "1.0.0",
            name = "Font Licenses OFL",
            description = "This is a generic font licensed under the SIL Open Font License (OFL).",
            null,
            developers = persistentListOf(),
            null,
            null,
            licenses = persistentSetOf(oflLicense),
            funding = persistentSetOf()
        )
    )

    // ✅ Ajout des libs chargées
    remoteLibs.addAll(lanvoNoFromGithub.libraries)

    // The top-level license set is empty; each entry carries its own licenses, including the
    // generic ones built above.
    val libs = Libs(remoteLibs.toImmutableList(), emptyList<License>().toImmutableSet())

    // License dialogs show a license's text when an entry is opened. Search and edge-to-edge
    // layout apply to the screen started below.
    val builder = LibsBuilder()
        .withLibs(libs)
        .withLicenseShown(true)
        .withLicenseDialog(true)
        .withVersionShown(true)
        .withSearchEnabled(true)
        .withEdgeToEdge(true)

    // The title is applied before start(this), so it is set when the screen opens.
    titleRes?.let { builder.withActivityTitle(getString(it)) }
    // Starts the screen from this activity; with titleRes null the builder's default title is
    // kept.
    builder.start(this)

}
