package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import common.utils.AppPrefs

/** Settings screen: the chosen theme code, shown by the binding. */
class SettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts from the stored THEME_PREF, or "default" when none is saved.
     */
    val themeText = MutableLiveData<String>(AppPrefs.getString(application, "THEME_PREF", "default"))

    fun setTheme(theme: String) {
        // Changes the shown value only; nothing is saved here.
        themeText.value = theme
    }
}
