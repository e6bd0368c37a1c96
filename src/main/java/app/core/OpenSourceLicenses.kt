package app.core

import Ab.c_2
import Ab.d_2
import Cc.D_2
import Cc.V_2
import Cc.W_2
import android.app.Activity
import androidx.annotation.StringRes
import app.lanvono.a_2
import app.lanvono.b_2

/**
 * Adds two fixed license entries ahead of the loaded libraries, then opens the screen. If titleRes
 * is null, no title is set.
 */
fun Activity.showLicenses(@StringRes titleRes: Int? = null) {
    // Libs à afficher
    val remoteLibs = ArrayList<c_2>()
    // Loaded once and reused for both license lookups and for the final list.
    val lanvoNoFromGithub = Cb.a_2.e(a_2.a_3(), this).a()

    // ✅ Récupère la licence OFL chargée OU fallback
    val oflLicense =
        lanvoNoFromGithub
            .b()
            .firstOrNull { it.a() == "ofl" }
            ?: d_2(
                name = "SIL Open Font License 1.1",
                url = "https://opensource.org/licenses/OFL-1.1",
                hash = "ofl"
            )

    // ✅ Récupère la licence Apache 2.0 chargée OU fallback
    val apacheLicense =
        lanvoNoFromGithub
            .b()
            .firstOrNull { it.a() == "Apache-2.0" }
            ?: d_2(
                name = "Apache License 2.0",
                url = "https://www.apache.org/licenses/LICENSE-2.0",
                hash = "apache"
            )

    // ✅ Ajout DIRECT du generic Apache 2.0
    remoteLibs.add(
        c_2(
            uniqueId = "generic_apache_license",
            artifactVersion = "1.0.0",
            name = "Font Licenses Apache 2.0",
            description = "This is a generic library licensed under the Apache License 2.0.",
            null,
            developers = emptyList(),
            null,
            null,
            licenses = V_2.d(apacheLicense),
            funding = W_2.e()
        )
    )

    // ✅ Ajout DIRECT du generic OFL
    remoteLibs.add(
        c_2(
            uniqueId = "generic_ofl_font",
            artifactVersion = "1.0.0",
            name = "Font Licenses OFL",
            description = "This is a generic font licensed under the SIL Open Font License (OFL).",
            null,
            developers = emptyList(),
            null,
            null,
            licenses = V_2.d(oflLicense),
            funding = W_2.e()
        )
    )

    // ✅ Ajout des libs chargées
    remoteLibs.addAll(lanvoNoFromGithub.a())

    val libs = a_2(D_2.Q0(remoteLibs), D_2.V0(emptyList()))

    val builder = b_2()
        .Y(libs)
        .b0(true)
        .Z(true)
        .a0(true)
        .c0(true)
        .X(true)

    // The title is applied before V(this), so it is set when V runs.
    titleRes?.let { builder.W(getString(it)) }
    builder.V(this)

}
