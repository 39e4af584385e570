/*
 * Screen for buying or restoring the "remove_ads" product. afterCreate registers a back callback
 * that finishes the activity, runs the setup steps, and then runs setupPurchaseUi. setupPurchaseUi
 * applies window insets as margins, configures the toolbar, and attaches BillingClientLifecycle to
 * the process lifecycle and this activity. It then requests store billing info and fills the price
 * label from BillingManager.productMap. The label shows whatever the map holds when this runs and
 * stays empty if no price is found. The two click handlers start a purchase or re-query purchases.
 */
package com.meldatro.apps.circsched.ui.purchase

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.BaseActivity
import billing.BillingClientLifecycle
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.ProductDetailsData
import com.meldatro.apps.circsched.manager.BillingManager
import app.databinding.RemoveAdsBinding
import viewmodel.RemoveAdsViewModel

/**
 * RemoveAdsActivity 광고 제거 구매 화면
 */
class RemoveAdsActivity : BaseActivity<RemoveAdsBinding, RemoveAdsViewModel>(
    R.layout.remove_ads,
    RemoveAdsViewModel::class
) {
    override fun beforeCreate(savedInstanceState: Bundle?) {}

    /**
     * Enabled from creation, so both system back and the toolbar home item finish this screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Passing this activity as owner ties the callback to its lifecycle, so it is removed on
        // destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setupStepTwo()
        setupStepOne()
        setupStepThree()
        setupPurchaseUi()
    }

    private fun setupStepOne() {

    }

    private fun setupStepTwo() {

    }

    private fun setupPurchaseUi() {
        // Applies the insets of the content layout as its margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view: View, insets: WindowInsetsCompat ->
            this.applyWindowInsets(view, insets)
        }
        // 시스템 바, 디스플레이 컷아웃, IME 인셋을 추출하여
        // 컨텐츠의 top, left, right, bottom 마진으로 설정합니다.
        this.setupActionBar()
        // 구매 헬퍼를 프로세스 라이프사이클 옵저버로 등록
        ProcessLifecycleOwner.get().lifecycle.addObserver(BillingClientLifecycle.INSTANCE)
        BillingClientLifecycle.INSTANCE.setActivity(this)
        BillingManager.instance.getPlayStoreBillingInfo(this)
        // May be null before billing info has loaded, in which case productDetails stays null.
        val productMap = BillingManager.productMap
        var productDetails: ProductDetailsData? = null
        if (productMap != null) {
            // 클래스 다운캐스팅
            productDetails = productMap["remove_ads"] as ProductDetailsData?
        }
        binding.restoreText.text = getString(R.string.service_restore)
        binding.removeAdsPriceText.text = getString(R.string.service_buy_remove_ads)
        val oneTimePurchaseOfferDetails =
            if (productDetails != null) productDetails.oneTimePurchaseOfferDetails else null
        val formattedPrice: String? = if (oneTimePurchaseOfferDetails != null) {
            // Example: with no "remove_ads" entry, productDetails, the offer map and
            // formattedPrice are all null, so the label becomes "".
            oneTimePurchaseOfferDetails["formattedPrice"] as String?
        } else null
        binding.priceLabel.text = formattedPrice ?: ""
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset: Insets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )
        // The cast requires the parent layout to give this view MarginLayoutParams; otherwise it
        // throws.
        val newMarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        newMarginLayoutParams.topMargin = inset.top
        newMarginLayoutParams.leftMargin = inset.left
        newMarginLayoutParams.rightMargin = inset.right
        newMarginLayoutParams.bottomMargin = inset.bottom
        view.layoutParams = newMarginLayoutParams
        // Returning CONSUMED stops the insets from being dispatched further, so child views do not
        // apply them a second time.
        return WindowInsetsCompat.CONSUMED
    }

    private fun setupStepThree() {

    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        // The up arrow is hidden, but the home item can still arrive in onOptionsItemSelected,
        // where it is routed to the back callback.
        var actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        actionBar = supportActionBar
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    fun onClickRemoveAds(view: View) {
        // Uses the same product id as the price lookup.
        BillingClientLifecycle.INSTANCE.initiatePurchase("remove_ads", "")
    }

    fun onClickRestorePurchase(view: View) {
        BillingClientLifecycle.INSTANCE.queryPurchases(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // 액션 바의 "뒤로 가기" 버튼이 클릭되었을 때
                backPressedCallback.handleOnBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
