package com.meldatro.apps.circsched.ui.purchase

import app.databinding.RemoveAdsBindingImpl
import app.databinding.SettingActivityBinding
import billing.BillingClientLifecycle
import billing.idle
import billing.internal.BillingClient.Store
import billing.product
import billing.purchase
import billing.resetBilling
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.Start
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.main.MainActivity
import com.meldatro.apps.circsched.ui.setting.SettingActivity
import common.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveAdsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun clean() {
        DatabaseManager.setInstance(null)
        resetBilling()
    }

    /** Opens the screen as a user does: launcher, main screen, settings, "remove ads". */
    private fun open(): RemoveAdsActivity {
        val host = Start.Host().launch()
        (host.runUntil { it is MainActivity } as MainActivity).binding.settingsButton.performClick()
        ((host.runUntil { it is SettingActivity } as SettingActivity).binding as SettingActivityBinding).removeAdsView.performClick()
        return host.runUntil { it is RemoveAdsActivity } as RemoveAdsActivity
    }

    private fun RemoveAdsActivity.buy() = (binding as RemoveAdsBindingImpl).removeAdsButton.performClick().also { idle() }

    private fun RemoveAdsActivity.restore() = (binding as RemoveAdsBindingImpl).restoreButton.performClick().also { idle() }

    private fun logged(text: String) = ShadowLog.getLogsForTag("AppLog").count { it.msg.startsWith(text) }

    private fun removeAds() = AppPrefs.getBoolean(app, "remove_ads", false)

    @Test
    fun screenShowsTheStoredPriceAndItsTexts() {
        Store.addProduct(product("remove_ads", "₩1,200"))
        val screen = open()
        assertEquals("₩1,200", screen.binding.priceLabel.text.toString())
        assertEquals(screen.getString(R.string.service_buy_remove_ads), screen.binding.removeAdsPriceText.text.toString())
        assertEquals(screen.getString(R.string.service_restore), screen.binding.restoreText.text.toString())
    }

    @Test
    fun buyStartsTheFlowAndTheBoughtItemIsAcknowledged() {
        Store.addProduct(product("remove_ads", "₩1,200"))
        Store.setFlowResult(0, listOf(purchase("remove_ads", "t")))
        open().buy()
        assertEquals("remove_ads", Store.getLastFlowParams().productDetailsParamsList[0].productDetails.productId)
        assertTrue(Store.getPurchases().single().isAcknowledged)
        assertTrue(removeAds())
    }

    @Test
    fun withoutTheProductThePriceIsBlankAndBuyDoesNothing() {
        val screen = open()
        assertEquals("", screen.binding.priceLabel.text.toString())
        screen.buy()
        assertEquals(1, logged("Could not find SkuDetails to make purchase."))
        assertNull(Store.getLastFlowParams())
    }

    @Test
    fun restoreAcknowledgesAnOwnedPurchaseAndSaysSo() {
        val screen = open()
        Store.addPurchase(purchase("remove_ads", "t"))
        screen.restore()
        assertTrue(Store.getPurchases().single().isAcknowledged)
        assertTrue(removeAds())
        assertEquals(app.getString(R.string.purchase_successful), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowToast.showedToast(app.getString(R.string.needToBeAcknowledged)))
    }

    @Test
    fun restoreWithNothingSaysSoAndClearsRemoveAdsUnlessDevMode() {
        val screen = open()
        AppPrefs.putBoolean(app, "remove_ads", true)
        screen.restore()
        assertEquals(app.getString(R.string.product_payment_already), ShadowToast.getTextOfLatestToast())
        assertFalse(removeAds())
        AppPrefs.putBoolean(app, "DEV_MODE", true)
        AppPrefs.putBoolean(app, "remove_ads", true)
        screen.restore()
        assertTrue(removeAds())
    }

    @Test
    fun flowErrorAnswersTakeTheirBranches() {
        Store.addProduct(product("remove_ads", "₩1,200"))
        val screen = open()
        Store.setFlowResult(-1, null)
        screen.buy()
        assertTrue(BillingClientLifecycle.billingClient.isReady)
        assertEquals(2, logged("onBillingSetupFinished successfully"))
        screen.buy()
        assertEquals(1, logged("onPurchasesUpdated: User canceled the purchase"))
        Store.setFlowResult(5, null)
        screen.buy()
        assertEquals(1, logged("onPurchasesUpdated: Developer error"))
        assertFalse(removeAds())
        Store.addPurchase(purchase("remove_ads", "t"))
        Store.setFlowResult(7, null)
        screen.buy()
        assertEquals(1, logged("onPurchasesUpdated: The user already owns this item"))
        assertTrue(removeAds())
    }
}
