/*
 * Shows a native ad inside a RelativeLayout. Construction inflates a data-bound layout, registers
 * its child views as the native ad's asset views, and then loads an ad. A shared NativeAdHolder
 * keeps the last loaded ad, and a timestamp stored in AppPrefs decides whether that ad is shown
 * again or a new one is requested. Both paths end in populateAd, which fills the views and hands
 * the ad to the native ad view. A failed load hides the whole container, and dataCallbackEvent is
 * notified only when a new ad arrives.
 */
package app.ads.ui

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import logging.AppLog
import common.utils.AppPrefs
import androidx.databinding.DataBindingUtil
import callback.DataCallback
import ads.NativeAdHolder
import app.databinding.NativeAdBindingBase
import checks.NullChecks
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.meldatro.apps.circsched.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

open class AdLayout : RelativeLayout {

    /**
     * Stays null until inflateViews runs, and the private setter means only this class can replace
     * it, which is why every access uses safe calls.
     */
    var binding : NativeAdBindingBase? = null
        private set
    /**
     * Optional listener that gets onDataReceived(null) after a newly loaded ad is shown, but not
     * when a cached ad is shown again.
     */
    var dataCallbackEvent: DataCallback? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs for every instance, so each AdLayout inflates its views and starts loading an ad as
     * soon as it is created.
     */
    init {
        // Inflate the layout file
        inflateViews(context)
    }

    /**
     * The order matters: registration needs the binding inflated here, and views must be
     * registered before loadAd can populate them. Passing true attaches the inflated layout as a
     * child of this view.
     */
    fun inflateViews(context: Context) {
        // Inflate the layout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.native_ad_binding_base,
            this,
            true
        )
        binding?.setVariable(3, this)
        registerAdViews()
        loadAd(context)
    }

    /**
     * Loads a new ad, or shows the cached one if it was requested within the last five minutes.
     */
    fun loadAd(context: Context) {
        // Check if the ad is already loaded and within the valid time window
        val isAdCached = NativeAdHolder.getNativeAd() != null
        // The stored time is read only when an ad is cached; without one the value 0 forces a
        // reload.
        val adRequestTime = if (isAdCached) AppPrefs.getLong(
            context,
            "ADMOB_NATIVE_AD_REQUEST_TIME",
            0L
        ) else 0L
        val timeDiff = System.currentTimeMillis() - adRequestTime
        val fiveMinutesInMillis = 5 * 60 * 1000L

        // Reuse needs all three conditions: a cached ad, a stored time, and an age of at most
        // 300000 ms. An ad stored 4 minutes ago gives 240000 and is reused, while one stored 6
        // minutes ago gives 360000 and a new request is made.
        val shouldReloadAd = !(isAdCached && adRequestTime != 0L && timeDiff <= fiveMinutesInMillis)

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()
        val unitId = AppPrefs.getStringResource(context,"admob_native_ad_unitId")


        // The loader is built on both paths but only sends a request when shouldReloadAd is true.
        val adLoader = AdLoader.Builder(context, unitId)
            .forNativeAd { ad ->
                AppLog.log("AdLoader onUnifiedNativeAdLoaded")
                // Caching the ad here lets later instances reuse it within the five-minute window.
                // The timestamp that starts that window is written only after the views and the
                // callback are updated.
                NativeAdHolder.setNativeAd(ad)
                populateAd(ad)

                if (dataCallbackEvent != null) dataCallbackEvent!!.onDataReceived(null)
                AppPrefs.putLong(context, "ADMOB_NATIVE_AD_REQUEST_TIME", System.currentTimeMillis())

            }

            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AppLog.logError("AdLoader onAdFailedToLoad errorCode: ${adError.code}")
                    // Only hides the view; any earlier cached ad and its timestamp are left
                    // untouched.
                    binding?.rootContainer?.visibility = View.GONE
                }

                // These overrides only call the base implementation.
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            .withNativeAdOptions(adOptions)
            .build()


        if (shouldReloadAd) {
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } else {
            // The !! holds because shouldReloadAd is false only when a cached ad was found above.
            val nativeAd = NativeAdHolder.getNativeAd()!!

            populateAd(nativeAd)
        }
    }

    /**
     * Populates the ad view with data from the NativeAd object.
     */
    fun populateAd(nativeAd: NativeAd) {
        // Without a native ad view nothing can display the ad, so the container is hidden and
        // population stops.
        if(NullChecks.isNullOrEmpty(binding?.nativeAdView)){
            binding?.rootContainer?.visibility = View.GONE
            return
        }else {
            binding?.rootContainer?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.GONE
            binding?.nativeAdView?.visibility = View.VISIBLE
        }

        binding?.advertiserView?.text = nativeAd.headline

        // A missing body keeps its space by using INVISIBLE, while a missing call to action just
        // gets empty text.
        if (nativeAd.body == null) {
            binding?.bodyView?.visibility = View.INVISIBLE
        } else {
            binding?.bodyView?.visibility = View.VISIBLE
            binding?.bodyView?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            binding?.callToActionView?.text = ""
        } else {
            binding?.callToActionView?.text = nativeAd.callToAction
        }


        // Glide runs only when the context is an Activity that is neither destroyed nor finishing;
        // otherwise the icon is left as it was. Clearing first cancels any earlier load into
        // storeIcon, so a stale icon is not shown.
        if (context is Activity) {
            val activity = context as Activity
            if (!activity.isDestroyed && !activity.isFinishing) {
                if (context != null) {
                    Glide
                        .with(context)
                        .clear(binding?.storeIcon!!)
                }

                if (nativeAd.icon != null && nativeAd.icon?.uri != null) {

                    AppLog.log("nativeAd uri : " + nativeAd.icon?.uri?.toString())

                    // A request scaled to 0.4 acts as the thumbnail while the circle-cropped icon
                    // loads, and the person drawable covers both the wait and a failure.
                    val thumbnail = Glide
                        .with(context)
                        .asDrawable()
                        .sizeMultiplier(0.4f)

                    Glide
                        .with(context)
                        .load(nativeAd.icon?.uri?.toString())
                        .placeholder(R.drawable.person)
                        .error(R.drawable.person)
                        .transform(CircleCrop())
                        .thumbnail(thumbnail)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding?.storeIcon!!)
                } else {
                    // Without an icon URI, the person drawable is shown with the same circular
                    // crop.
                    val thumbnail = Glide
                        .with(context)
                        .asDrawable()
                        .sizeMultiplier(0.4f)

                    Glide
                        .with(context)
                        .load(R.drawable.person)
                        .placeholder(R.drawable.person)
                        .error(R.drawable.person)
                        .transform(CircleCrop())
                        .thumbnail(thumbnail)
                        .into(binding?.storeIcon!!)
                }
            }
        }


        // priceView is registered as the store view, so the store asset always shows the fixed
        // text AD.
        binding?.priceView?.text = "AD"

        // assign native ad object to the native view
        binding?.nativeAdView?.setNativeAd(nativeAd)
    }



    /**
     * Register ad assets with corresponding views.
     */
    fun registerAdViews() {
        // Register the view used for each individual asset.
        binding?.nativeAdView?.setMediaView(binding?.mediaView)
        // These calls assign the asset roles, not the view names: advertiserView shows the
        // headline, headlineView the advertiser, priceView the store and iconView the image.
        binding?.nativeAdView?.setHeadlineView(binding?.advertiserView)
        binding?.nativeAdView?.setCallToActionView(binding?.callToActionView)
        binding?.nativeAdView?.setBodyView(binding?.bodyView)
        binding?.nativeAdView?.setIconView(binding?.storeIcon)
        binding?.nativeAdView?.setAdvertiserView(binding?.headlineView)
        binding?.nativeAdView?.setAdChoicesView(binding?.adChoicesView)

        binding?.nativeAdView?.setStoreView(binding?.priceView)
        binding?.nativeAdView?.setImageView(binding?.iconView)
    }

}
