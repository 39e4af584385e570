/*
 * Exercises AdLayout as the view inside a TYPE_AD row built by ItemAdapter. Ads are fed to
 * AdLoader through supplyAd; its inventory is cleared before each test and Glide is torn down
 * after. idle drains the main looper so queued load callbacks run before checks. The tests cover a
 * filled row and its caching in NativeAdHolder and prefs, a no-fill row with an icon fetch,
 * inflation by class name, and reuse of the cached ad until its request time is over five minutes
 * old.
 */
package app.ads.ui

import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdHolder
import app.base.adapter.ItemAdapter
import app.schedule.ui.CallbackViewHolder
import callback.DataCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.sun.net.httpserver.HttpServer
import common.utils.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AdLayoutTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun setUp() = AdLoader.clearInventory()

    @After
    fun tearDown() = Glide.tearDown()

    /** A list row of type TYPE_AD, made by the list's own adapter; returns the AdLayout it holds. */
    private fun adRow(): AdLayout {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = ItemAdapter().apply { itemList.add(ItemAdapter.AdapterItem(null, ItemAdapter.TYPE_AD)) }
        list.adapter = adapter
        // The view holder is created and bound directly, so no layout pass is needed; the row's
        // AdLayout is the first child of layoutContent.
        val holder = adapter.createViewHolder(list, ItemAdapter.TYPE_AD) as CallbackViewHolder
        adapter.bindViewHolder(holder, 0)
        return holder.binding.layoutContent.getChildAt(0) as AdLayout
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(row: AdLayout) = row.binding!!.advertiserView.text.toString()

    @Test
    fun loadedAdFillsTheRowAndIsCached() {
        val ad = NativeAd("Headline", "Body", "Install", null)
        AdLoader.supplyAd(ad)
        val row = adRow()
        assertTrue(row.dataCallbackEvent is CallbackViewHolder.CallbackEvent)
        var reported = 0
        // The row starts with the holder's CallbackEvent; swapping it lets the test count reports,
        // and exactly one is expected after the ad binds.
        row.dataCallbackEvent = DataCallback { reported++ }
        val before = System.currentTimeMillis()
        idle()
        val b = row.binding!!
        assertEquals(View.VISIBLE, b.rootContainer.visibility)
        assertEquals(View.GONE, b.progressBar.visibility)
        // advertiserView gets the headline, and priceView shows the fixed text AD.
        assertEquals(listOf("Headline", "Body", "Install", "AD"),
            listOf(b.advertiserView, b.bodyView, b.callToActionView, b.priceView).map { it.text.toString() })
        assertSame(ad, b.nativeAdView.nativeAd)
        assertSame(b.storeIcon, b.nativeAdView.iconView)
        assertNotNull(b.storeIcon.drawable)
        assertSame(ad, NativeAdHolder.getNativeAd())
        assertTrue(AppPrefs.getLong(activity, "ADMOB_NATIVE_AD_REQUEST_TIME", 0L) in before..System.currentTimeMillis())
        assertEquals(1, reported)
    }

    @Test
    fun noFillHidesTheAdAndAnAdIconIsFetched() {
        val row = adRow()
        // No ad was supplied, so the load gets no fill and the whole container is hidden.
        idle()
        assertEquals(View.GONE, row.binding!!.rootContainer.visibility)

        var hits = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler answers 404 but counts the hit, since the test only needs to see that the
        // icon URL was requested.
        server.createContext("/i.png") { ex -> hits++; ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        try {
            AdLoader.supplyAd(NativeAd("H", null, null, NativeAd.Image(Uri.parse("http://127.0.0.1:${server.address.port}/i.png"))))
            val b = adRow().binding!!
            idle()
            // With body and call to action null, the body view is INVISIBLE and the button text
            // empty.
            assertEquals(View.INVISIBLE, b.bodyView.visibility)
            assertEquals("", b.callToActionView.text.toString())
            val deadline = System.currentTimeMillis() + 10_000
            // The fetch happens asynchronously, so the test polls every 20 ms for up to 10
            // seconds.
            while (hits == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(hits > 0)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun declaredInALayoutItInflatesAndLoads() {
        AdLoader.supplyAd(NativeAd("Headline", "Body", "Install", null))
        val inflated = LayoutInflater.from(activity).createView("app.ads.ui.AdLayout", null, Robolectric.buildAttributeSet().build()) as AdLayout
        idle()
        assertEquals("Headline", shown(inflated))
    }

    @Test
    fun cachedAdIsReusedForFiveMinutes() {
        AdLoader.supplyAd(NativeAd("First", "b", "c", null))
        adRow()
        idle()
        AdLoader.supplyAd(NativeAd("Second", "b", "c", null))
        val second = adRow()
        // The second row keeps First both before and after idling, since the cached ad is still
        // fresh.
        assertEquals("First", shown(second))
        idle()
        assertEquals("First", shown(second))

        // Moving the stored request time back five minutes and one second makes the cache stale,
        // so the next row loads Second and caches it.
        AppPrefs.putLong(activity, "ADMOB_NATIVE_AD_REQUEST_TIME", System.currentTimeMillis() - 5 * 60 * 1000L - 1000)
        val third = adRow()
        idle()
        assertEquals("Second", shown(third))
        assertEquals("Second", NativeAdHolder.getNativeAd()!!.headline)
    }
}
