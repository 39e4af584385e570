/*
 * Tests WebViewActivity, which is opened with "title" and "url" extras. It loads the url into its
 * WebView and shows either a toolbar with the title or a close button. The tests reach the
 * activity's WebViewClient and WebChromeClient through the WebView shadow and call their callbacks
 * directly. This checks link handling, the progress bar and back handling without real network
 * loading.
 */
package com.meldatro.apps.circsched.ui.webview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun open(title: String, url: String = "https://example.com/a"): WebViewActivity {
        val intent = Intent().putExtra("title", title).putExtra("url", url)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * A fake main-frame GET request with a user gesture and no headers, enough for
     * shouldOverrideUrlLoading to read its url.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun opensUrlWithTitleOrCloseButton() {
        val page = open("Notice")
        val web = page.binding.webView
        assertEquals("https://example.com/a", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // JavaScript and DOM storage are expected on, and the cache is bypassed.
        assertEquals(WebSettings.LOAD_NO_CACHE, web.settings.cacheMode)
        assertEquals(View.VISIBLE, page.binding.toolbar.visibility)
        assertEquals("Notice", page.binding.titleView.text.toString())
        assertEquals(View.GONE, page.binding.closeButton.visibility)

        // An empty title hides the toolbar and shows the close button instead, and clicking that
        // button finishes the screen.
        val bare = open("")
        assertEquals(View.GONE, bare.binding.toolbar.visibility)
        assertEquals(View.VISIBLE, bare.binding.closeButton.visibility)
        bare.binding.closeButton.performClick()
        assertTrue(bare.isFinishing)
    }

    @Test
    fun appLinksStartIntentsOthersLoad() {
        val page = open("Notice")
        val web = page.binding.webView
        val client = shadowOf(web).webViewClient
        fun tap(url: String): Intent? {
            // Every url tapped here, the https one included, is expected to be taken over by the
            // client.
            assertTrue(client.shouldOverrideUrlLoading(web, request(url)))
            // nextStartedActivity removes the intent it returns, so each tap sees only the intent
            // its own url started, or null.
            return shadowOf(page).nextStartedActivity
        }
        // market urls are opened as ACTION_VIEW with the url unchanged.
        tap("market://details?id=com.example.app")!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=com.example.app", it.dataString)
        }
        // With no app for the intent's package installed, the intent url falls back to the market
        // details page for that package.
        assertEquals("market://details?id=com.example.app",
            tap("intent://scan/#Intent;scheme=zxing;package=com.example.app;end")!!.dataString)
        val main = ComponentName("com.example.app", "com.example.app.Main")
        // Registering a launcher activity for the package makes it count as installed. The same
        // url then opens the parsed intent, with the scheme and path from the url as data and the
        // package set.
        shadowOf(page.packageManager).addActivityIfNotPresent(main)
        shadowOf(page.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        tap("intent://scan/#Intent;scheme=zxing;package=com.example.app;end")!!.let {
            assertEquals("zxing://scan/", it.dataString)
            assertEquals("com.example.app", it.`package`)
        }
        // sms and mailto use ACTION_SENDTO, while tel uses ACTION_DIAL.
        assertEquals(Intent.ACTION_SENDTO, tap("sms:0100")!!.action)
        assertEquals(Intent.ACTION_DIAL, tap("tel:0100")!!.action)
        tap("mailto:a@b.example")!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:a@b.example", it.dataString)
        }
        // A plain https url starts nothing and is loaded in the WebView itself.
        assertEquals(null, tap("https://example.com/b"))
        assertEquals("https://example.com/b", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun progressBarFollowsLoading() {
        val page = open("Notice")
        val web = page.binding.webView
        val bar = page.binding.progressBar
        // onPageStarted shows the bar. Progress below 100 keeps the bar shown with that value, and
        // 100 hides it.
        shadowOf(web).webViewClient.onPageStarted(web, "https://example.com/a", null)
        assertEquals(View.VISIBLE, bar.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(40, bar.progress)
        assertEquals(View.VISIBLE, bar.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun backGoesBackInPageFirst() {
        val page = open("Notice")
        val web = page.binding.webView
        shadowOf(web).pushEntryToHistory("https://example.com/a")
        shadowOf(web).pushEntryToHistory("https://example.com/b")
        // With two history entries, the first back press steps back in the page once and leaves
        // the screen open; the next press finishes it.
        page.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
