package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import common.utils.AppPrefs
import java.util.Locale

/** The native ad shared by all AdLayouts, and the app language (a code of R.array.code_language, kept in AppPrefs). */
object NativeAdHolder {
    /**
     * Lets Java callers reach the object as NativeAdHolder.instance.
     */
    @JvmField val instance = this

    private var ad: NativeAd? = null

    /** Set by ContextHelper.wrap, the first place a context exists. */
    var appContext: Context? = null

    fun getNativeAd(): NativeAd? = ad

    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }

    /**
     * With no saved choice, the language of the device's default locale is used.
     */
    var language: String
        get() = AppPrefs.getString(appContext, "LANGUAGE_PREF", null) ?: Locale.getDefault().language
        set(value) = AppPrefs.saveString(appContext, "LANGUAGE_PREF", value)

    val displayName: String
        get() = Locale(language).let { it.getDisplayName(it) }

    /** Recreates a shown activity whose locale is not the chosen language; does nothing before the activity has a base context. */
    fun refresh(activity: Activity) {
        if (activity.baseContext == null) return
        // Only the language is compared, so a different region alone does not recreate the
        // activity.
        if (activity.resources.configuration.locales[0].language != Locale(language).language) activity.recreate()
    }
}
