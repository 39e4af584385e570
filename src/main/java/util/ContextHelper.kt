package util

import android.content.Context
import android.content.res.Configuration
import ads.NativeAdHolder
import java.util.Locale

/** Gives a context the app language chosen in NativeAdHolder. */
object ContextHelper {
    /** A context with the chosen locale, or null when the given context already has it. */
    fun wrap(context: Context): Context? {
        // Set on every call, before the locale check, even when null is returned.
        NativeAdHolder.appContext = context.applicationContext ?: context
        val locale = Locale(NativeAdHolder.language)
        // Only the language is compared; the region is ignored.
        if (context.resources.configuration.locales[0].language == locale.language) return null
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
