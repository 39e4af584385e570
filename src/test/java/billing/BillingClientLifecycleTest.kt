/*
 * Tests billing start-up against the Store: products or purchases are put in it, the main looper
 * is idled so start-up's connection and queries finish, then the saved catalogue and the handling
 * of each owned purchase are checked. resetBilling runs around each test so nothing carries over.
 */
package billing

import android.os.Looper
import billing.internal.BillingClient.Store
import billing.internal.ProductDetails
import com.android.billingclient.api.Purchase
import com.meldatro.apps.circsched.manager.BillingManager
import common.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs every main-looper task that is due, letting queued billing callbacks complete before the
 * assertions.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The id also serves as title, name and description; only the formatted price differs between
 * products, while amount and currency are the same.
 */
fun product(id: String, price: String) = ProductDetails("""{"productId":"$id","type":"inapp","title":"$id","name":"$id","description":"$id",
    "oneTimePurchaseOfferDetails":{"formattedPrice":"$price","priceAmountMicros":1200000000,"priceCurrencyCode":"KRW"}}""")

/**
 * The token doubles as the order id suffix and the signature is empty; state defaults to 1.
 */
fun purchase(id: String, token: String, state: Int = 1) =
    Purchase("""{"orderId":"GPA.$token","productIds":["$id"],"purchaseToken":"$token","purchaseState":$state,"acknowledged":false}""", "")

/** Resets what billing keeps in statics, before a test (the app has already begun connecting) and after it (the next app's start reads the Store). */
fun resetBilling() {
    Store.reset()
    BillingClientLifecycle.activity = null
    BillingClientLifecycle.productDetailsMap = HashMap()
    BillingManager.productMap = HashMap()
}

@RunWith(RobolectricTestRunner::class)
class BillingClientLifecycleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun clean() = resetBilling()

    @Test
    fun processStartConnectsQueriesAndSavesTheCatalogueForBillingManager() {
        Store.addProduct(product("remove_ads", "₩1,200"))
        Store.addProduct(product("in_app_test", "₩100"))
        // "other" is in the Store but missing from the saved catalogue below, which holds only the
        // two ids start-up asks for.
        Store.addProduct(product("other", "₩9"))
        idle()
        assertTrue(BillingClientLifecycle.billingClient.isReady)
        assertEquals(setOf("in_app_test", "remove_ads"), BillingClientLifecycle.productDetailsMap.keys)
        assertEquals(1, AppPrefs.getInt(app, "GOOGLE_IN_APP_INFO_VERSION", 0))
        assertEquals(AppPrefs.formatDateYmd(System.currentTimeMillis()), AppPrefs.getString(app, "PLAY_STORE_BILLING_INFO_DATE", ""))
        // The map is emptied so the read below checks the copy start-up saved, not the one left in
        // memory.
        BillingManager.productMap = HashMap()
        val read = BillingManager.instance.getPlayStoreBillingInfo(app)
        assertEquals(setOf("in_app_test", "remove_ads"), read.keys)
        assertEquals("₩1,200", read["remove_ads"]!!.oneTimePurchaseOfferDetails["formattedPrice"])
        assertEquals("KRW", read["in_app_test"]!!.oneTimePurchaseOfferDetails["priceCurrencyCode"])
    }

    @Test
    fun ownedPurchasesAreAcknowledgedConsumedOrLeftPending() {
        Store.addPurchase(purchase("remove_ads", "a"))
        Store.addPurchase(purchase("in_app_test", "b"))
        Store.addPurchase(purchase("in_app_test", "c", state = 4))
        idle()
        val left = Store.getPurchases()
        // Token b is no longer in the Store, while a is acknowledged and c, with state 4, is left
        // unacknowledged.
        assertEquals(listOf("a", "c"), left.map { it.purchaseToken })
        assertTrue(left[0].isAcknowledged)
        assertFalse(left[1].isAcknowledged)
        // Owning remove_ads is recorded as a true preference; in_app_test is not.
        assertTrue(AppPrefs.getBoolean(app, "remove_ads", false))
        assertFalse(AppPrefs.getBoolean(app, "in_app_test", false))
    }
}
