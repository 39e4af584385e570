package helper

import androidx.appcompat.app.AppCompatDelegate

/** Applies a code_theme value ("default", "light", "dark") as the app's night mode. */
object ThemeHelper {
    fun setDefaultNightMode(theme: String) {
        // Any other value, including "default", follows the system setting.
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
