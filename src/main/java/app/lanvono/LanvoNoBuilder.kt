/*
 * Collects settings for a libraries screen and packs them into an Intent that starts the
 * aboutlibraries LibsActivity. The with* methods set fields and return the same instance, so calls
 * chain. The whole builder travels as a Serializable extra. For that reason the library list is
 * held in a converted serializable form rather than as the Libs instance. After configuration,
 * either createIntent builds the Intent or startAboutActivity launches it directly.
 */
package app.lanvono

import app.util.LibsConverter
import app.util.SerializableLibs
import android.content.Context
import android.content.Intent
import com.mikepenz.aboutlibraries.ui.LibsActivity
import java.io.Serializable
import java.util.Comparator

class LanvoNoBuilder : Serializable {
    var licenseUrl: String? = null
    var activityTitle: String? = null
    var edgeToEdgeMode = false
    var searchOnActivity = false
    var sortComparator: Comparator<Any?>? = null
        private set

    /**
     * Transient, so serialization skips it; getLibs prefers it when present and otherwise rebuilds
     * from libsSource.
     */
    @Transient
    private var libsCache: Libs? = null
    var isFromCache = false
        private set
    var autoDetect = true
        private set

    var libraryVersion: String? = null
    var libraryTitle: String? = null
    var aboutLibrariesVersion: String? = null
    var author: String? = null
    var authorUrl: String? = null
    var website: String? = null
    var license: String? = null

    /**
     * Serializable copy of the Libs given to setLibsSource; this is the form that survives being
     * put into an Intent.
     */
    private var libsSource: SerializableLibs? = null

    // Assigning one of these flags also records the value in its nullable counterpart,
    // which stays null until the flag was set explicitly.
    var showDescription = true
        set(value) {
            explicitShowDescription = value
            field = value
        }

    var explicitShowDescription: Boolean? = null
        private set

    /**
     * This setter mirrors the value into showVersion, so showVersion stays null until showLicense
     * is assigned.
     */
    var showLicense = true
        set(value) {
            showVersion = value
            field = value
        }

    /**
     * This setter mirrors the value into showAuthor in the same way.
     */
    var showWebsite = true
        set(value) {
            showAuthor = value
            field = value
        }

    var showVersion: Boolean? = null
        private set

    var showLinks = true
        set(value) {
            explicitShowLinks = value
            field = value
        }

    var explicitShowLinks: Boolean? = null
        private set

    var showAuthor: Boolean? = null
        private set

    var searchVisible = true
        set(value) {
            field = value
            searchEnabled = value
        }

    var searchEnabled: Boolean? = null
        private set

    var emptyLabel = ""

    private var showLicenseText = true

    var edgeToEdgeEnabled: Boolean? = null
        private set

    var edgeToEdge = true
        set(value) {
            edgeToEdgeEnabled = value
            field = value
        }

    var showCredits = true
        private set

    companion object

    fun withLibs(libs: Libs): LanvoNoBuilder {
        setLibsSource(libs)
        return this
    }

    fun setLibsSource(libs: Libs?) {
        // Passing null clears the stored source, so getLibs then returns null unless libsCache is
        // set.
        libsSource = if (libs != null) LibsConverter.toSerializable(libs) else null
    }

    fun getLibs(): Libs? {
        // Without a cache, this converts libsSource through LibsConverter on every call; it
        // returns null when neither is present.
        return libsCache ?: libsSource?.let { LibsConverter.toLibs(it) }
    }

    fun withAutoDetect(enabled: Boolean): LanvoNoBuilder {
        autoDetect = enabled
        return this
    }

    fun withShowLicense(enabled: Boolean): LanvoNoBuilder {
        showLicense = enabled
        return this
    }

    fun withSearchOnActivity(enabled: Boolean): LanvoNoBuilder {
        searchOnActivity = enabled
        return this
    }

    fun withShowWebsite(enabled: Boolean): LanvoNoBuilder {
        showWebsite = enabled
        return this
    }

    fun createIntent(ctx: Context): Intent {
        val intent = Intent(ctx, LibsActivity::class.java)

        // Stores the whole builder under "data", so every non-transient field must remain
        // serializable.
        intent.putExtra("data", this)

        // The title extra is omitted entirely when activityTitle is null.
        activityTitle?.let {
            intent.putExtra("ABOUT_LIBRARIES_TITLE", it)
        }
        // These extras come from edgeToEdgeMode and searchOnActivity; edgeToEdge and searchVisible
        // are not read here.
        intent.putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", edgeToEdgeMode)
        intent.putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", searchOnActivity)

        return intent
    }

    /**
     * open the [LibsActivity] with this configuration
     *
     * @param ctx
     */
    fun startAboutActivity(ctx: Context) {
        val intent = createIntent(ctx)
        // Android requires a new task when starting an activity from a non-Activity context such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    fun withActivityTitle(activityTitle: String): LanvoNoBuilder {
        this.activityTitle = activityTitle
        return this
    }

    fun withEdgeToEdgeMode(enabled: Boolean): LanvoNoBuilder {
        this.edgeToEdgeMode = enabled
        return this
    }
}
