/*
 * Drives the settings screen under Robolectric and checks that each control stores its choice in
 * AppPrefs, shows it, and shows it again on a newly opened screen. The open helper builds a fresh
 * SettingActivity through setup. The choose helper handles the MaterialDialog lists that several
 * rows open: it idles the main looper, clicks a row and presses OK. The language and back tests
 * instead start from Start.Host, reach SettingActivity through MainActivity's settings button, and
 * check the result codes 5 and 6 that the screen returns.
 */
package com.meldatro.apps.circsched.ui.setting

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.databinding.SettingActivityBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.Start
import com.meldatro.apps.circsched.application.BaseApplication
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.main.MainActivity
import com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity
import com.meldatro.apps.circsched.ui.webview.WebViewActivity
import common.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() = DatabaseManager.setInstance(null)

    private fun open(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private val SettingActivity.rows get() = binding as SettingActivityBinding

    /** Checks the shown list dialog has [count] rows, picks row [position] and presses OK. */
    private fun choose(count: Int, position: Int) {
        // The dialog is posted to the main looper, so the looper must run before the latest dialog
        // can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val list = dialog.getRecyclerView()
        assertEquals(count, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns a holder only for rows the list has laid out,
        // so position must be one that is shown.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Idling again lets the OK callback store the choice and update the screen before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timeNotationRadiosStoreAndReopenOnStoredValue() {
        val screen = open()
        assertTrue(screen.binding.darkRadio.isChecked)
        screen.binding.lightRadio.performClick()
        // The read uses 0 as its default, so an unwritten key cannot pass for 12 or 24.
        assertEquals(12, AppPrefs.getInt(app, "TIME_NOTATION", 0))
        // A second, newly built screen must read the stored 12 and check lightRadio.
        assertTrue(open().binding.lightRadio.isChecked)
        screen.binding.darkRadio.performClick()
        assertEquals(24, AppPrefs.getInt(app, "TIME_NOTATION", 0))
    }

    @Test
    fun switchesToggleStoreAndShowOnReopen() {
        val b = open().binding
        // The expected starting state is week off, with notification and vibration on.
        assertEquals(listOf(false, true, true), listOf(b.weekSwitch.isChecked, b.notificationSwitch.isChecked, b.vibrationSwitch.isChecked))
        // The test taps the layout rows, not the switches, and each tap is expected to flip its
        // switch.
        b.weekLayout.performClick()
        b.notificationLayout.performClick()
        b.vibrationLayout.performClick()
        // Each key is read with the default the screen started from, so a key left unwritten would
        // still give its old value and fail against the flipped one.
        assertEquals(listOf(true, false, false), listOf("IS_TIME_NUMBER_DISPLAY" to false, "IS_CURRENT_TIME_DISPLAY" to true, "IS_NUMBER_SCALE_DISPLAY" to true).map { AppPrefs.getBoolean(app, it.first, it.second) })
        val r = open().binding
        assertEquals(listOf(true, false, false), listOf(r.weekSwitch.isChecked, r.notificationSwitch.isChecked, r.vibrationSwitch.isChecked))
    }

    @Test
    fun minuteIntervalDialogStoresAndShowsChoice() {
        val screen = open()
        assertEquals("5 minutes", screen.binding.startDayText.text.toString())
        screen.binding.startDayLayout.performClick()
        // Of the five options, position 3 is expected to store 15 and show "15 minutes".
        choose(5, 3)
        assertEquals(15, AppPrefs.getInt(app, "TIME_RANGE", 0))
        assertEquals("15 minutes", screen.binding.startDayText.text.toString())
        assertEquals("15 minutes", open().binding.startDayText.text.toString())
    }

    @Test
    fun themeDialogStoresShowsAndAppliesNightMode() {
        val screen = open()
        assertEquals("System default", screen.binding.themeText.text.toString())
        screen.rows.themeLayout2.performClick()
        // The third of three theme options is expected to store "dark" and turn night mode on at
        // once.
        choose(3, 2)
        assertEquals("dark", AppPrefs.getString(app, "THEME_PREF", null))
        assertEquals("Dark", screen.binding.themeText.text.toString())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the stored theme is applied again when the app starts
        AppPrefs.saveString(app, "THEME_PREF", "light")
        (app as BaseApplication).onCreate()
        // onCreate is called directly on the running application object, so startup logic runs
        // again without a new process. The light value saved just before must then turn night mode
        // off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageChoiceReturns5AndLaterScreensStartInIt() {
        // The host launches the app, and runUntil advances it until the top activity matches the
        // condition.
        val host = Start.Host().launch()
        val main = host.runUntil { it is MainActivity } as MainActivity
        main.binding.settingsButton.performClick()
        val screen = host.runUntil { it is SettingActivity } as SettingActivity
        assertEquals("English", screen.rows.titleText2.text.toString())
        screen.rows.languageLayout.performClick()
        // Position 1 of the three languages is chosen. The screen is expected to finish with
        // result code 5 rather than a standard result.
        choose(3, 1)
        assertEquals(5, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        host.runUntil { it is MainActivity }
        // A MainActivity built after the choice shows its empty-list text in Korean, so the chosen
        // language reaches screens created later, not only the settings screen.
        assertEquals("이 날의 일정이 없습니다.", Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.emptyText.text.toString())
        val next = open()
        // A settings screen opened afterwards must have ko as its resource locale and show the
        // language name in Korean.
        assertEquals("ko", next.resources.configuration.locales[0].language)
        assertEquals("한국어", next.rows.titleText2.text.toString())
    }

    @Test
    fun linksStartTheirIntents() {
        val screen = open()
        val shadow = shadowOf(screen)
        // tap clicks a row and takes the next started intent. Each intent can be taken only once,
        // so each tap reads only the intent its own row started.
        fun tap(view: android.view.View): Intent = view.performClick().let { shadow.nextStartedActivity }
        // The share and email rows start a chooser, whose EXTRA_INTENT holds the intent the user
        // picks a target for.
        fun chosen(view: android.view.View): Intent = tap(view).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        chosen(screen.rows.shareView).let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // The expected text is the app name, a newline, then this package's store page.
            assertEquals(screen.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.meldatro.apps.circsched", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        chosen(screen.rows.sendEmailView).let {
            assertEquals(listOf("support@developer.example"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            // The email intent carries a single support address and has type text/csv.
            assertEquals("text/csv", it.type)
        }
        // Blog and Privacy policy open the app's web page screen with the row's text as its title
        for ((row, url) in listOf(screen.rows.blogView to "https://blog.developer.example/", screen.rows.privacyPolicyView to "https://www.developer.example/privacy-policy")) {
            // The intent started by the row is fed straight into a WebViewActivity, so the test
            // checks the title and url extras that the row puts into it.
            val page = Robolectric.buildActivity(WebViewActivity::class.java, tap(row)).setup().get()
            assertEquals(row.text.toString(), page.binding.titleView.text.toString())
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        }
        // Rating opens the market details page of this package, and more apps opens a market
        // search by publisher.
        assertEquals("market://details?id=com.meldatro.apps.circsched", tap(screen.rows.ratingView).dataString)
        assertEquals("market://search?q=pub:examplepublisher", tap(screen.rows.moreAppsView).dataString)
        screen.rows.removeAdsView.performClick()
        // Remove ads is started for a result, so it appears among the activities started for
        // result, not among plain starts.
        assertEquals(RemoveAdsActivity::class.java.name, shadow.nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun every50thVersionTapFlipsDevModeAndRemoveAds() {
        val screen = open()
        assertEquals("ver 1.0", screen.rows.footerText.text.toString())
        // 49 taps must leave DEV_MODE off.
        repeat(49) { screen.binding.footerLayout.performClick() }
        assertFalse(AppPrefs.getBoolean(app, "DEV_MODE", false))
        screen.binding.footerLayout.performClick()
        // The 50th tap turns on both DEV_MODE and remove_ads and shows a toast with the new state.
        assertTrue(AppPrefs.getBoolean(app, "DEV_MODE", false) && AppPrefs.getBoolean(app, "remove_ads", false))
        assertEquals("dev : true", ShadowToast.getTextOfLatestToast())
        // Fifty more taps flip both back, so the count starts again after each 50th tap.
        repeat(50) { screen.binding.footerLayout.performClick() }
        assertFalse(AppPrefs.getBoolean(app, "DEV_MODE", false) || AppPrefs.getBoolean(app, "remove_ads", false))
        assertEquals("dev : false", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backReturns6ToTheMainScreen() {
        val host = Start.Host().launch()
        val main = host.runUntil { it is MainActivity } as MainActivity
        main.binding.settingsButton.performClick()
        val screen = host.runUntil { it is SettingActivity } as SettingActivity
        screen.onBackPressedDispatcher.onBackPressed()
        // Back is expected to set result code 6. The host must then return to the same
        // MainActivity instance, not a new one.
        assertEquals(6, shadowOf(screen).resultCode)
        assertTrue(host.runUntil { it is MainActivity } === main)
    }
}
