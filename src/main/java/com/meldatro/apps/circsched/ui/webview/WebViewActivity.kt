package com.meldatro.apps.circsched.ui.webview

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.databinding.WebViewActivityBindingBase
import com.meldatro.apps.circsched.R
import checks.NullChecks
import viewmodel.WebViewModel

class WebViewActivity : BaseActivity<WebViewActivityBindingBase, WebViewModel>(R.layout.activity_webview, WebViewModel::class) {

    override fun beforeCreate(savedInstanceState: Bundle?) {
    }

    /**
     * setupViews must run last: it reads the extras and starts the page load.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        setupObservers()
        setupLayout()
        setupListeners()
        setupViews()
    }

    private fun setupObservers() {
    }

    private fun setupLayout() {
    }

    private fun setupListeners() {
    }

    /**
     * Both stay at their defaults when the matching extra is missing.
     */
    var titleText: String? = ""
    var url: String? = ""

    private fun setupViews() {

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val launchIntent = this.intent
        if (launchIntent != null) {
            val extras = launchIntent.extras
            if (extras != null) {
                // A present but empty title shows the close button, and a non-empty one shows the
                // toolbar; with no title extra both keep their layout defaults.
                if (extras.containsKey("title")) {
                    titleText = extras.getString("title", "")
                    if (TextUtils.isEmpty(titleText)) {
                        binding.closeButton.visibility = View.VISIBLE
                    }
                    else {
                        binding.toolbar.visibility = View.VISIBLE
                    }
                    binding.titleView.text = titleText
                }
                if (extras.containsKey("url")) {
                    url = extras.getString("url", "")
                }
            }
        }

        setupWebView()
    }

    fun setupWebView() {

        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        // These two settings let pages open new windows, which reach onCreateWindow below.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Together with clearCache(true) before loading, pages are fetched without the HTTP cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.webViewClient = object : WebViewClient() {
            // Load errors are ignored, so the progress bar is hidden only by onProgressChanged.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the text "null", which matches no scheme below and
                // reaches loadUrl.
                val urlNewString = request?.url.toString()
                if (!NullChecks.isNullOrEmpty(urlNewString) && urlNewString!!.startsWith("intent://")) {
                    try {
                        val intent =
                            Intent.parseUri(urlNewString, Intent.URI_INTENT_SCHEME)
                        // BROWSABLE is added and component and selector cleared, so the parsed
                        // intent resolves only to browsable activities, not to one named by the
                        // page.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (this@WebViewActivity.packageManager.getLaunchIntentForPackage(intent.getPackage()!!) != null) {
                            this@WebViewActivity.startActivity(intent)
                        } else {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data =
                                Uri.parse("market://details?id=" + intent.getPackage()!!)
                            this@WebViewActivity.startActivity(marketIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else if (!NullChecks.isNullOrEmpty(urlNewString) && urlNewString!!.startsWith("market://")) {
                    try {
                        // parseUri turns a URI that is not an intent: URI into an ACTION_VIEW
                        // intent carrying that URI as its data.
                        val storeIntent =
                            Intent.parseUri(urlNewString, Intent.URI_INTENT_SCHEME)
                        if (storeIntent != null) {
                            storeIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                            storeIntent.component = null
                            storeIntent.selector = null
                            this@WebViewActivity.startActivity(storeIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else if (!NullChecks.isNullOrEmpty(urlNewString) && urlNewString!!.startsWith("sms:")) {
                    try {
                        // For sms:, tel: and mailto:, true is returned only if startActivity does
                        // not throw; on an exception, such as no app to handle it, control falls
                        // through to loadUrl below.
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(urlNewString))
                        if (!NullChecks.isNullOrEmpty(intent)) {
                            this@WebViewActivity.startActivity(intent)
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!NullChecks.isNullOrEmpty(urlNewString) && urlNewString!!.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(urlNewString))
                        if (!NullChecks.isNullOrEmpty(intent)) {
                            this@WebViewActivity.startActivity(intent)
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!NullChecks.isNullOrEmpty(urlNewString) && urlNewString!!.startsWith("mailto:")) {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(urlNewString))
                        if (!NullChecks.isNullOrEmpty(intent)) {
                            this@WebViewActivity.startActivity(intent)
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Every other link loads in this same WebView, and true tells WebView the load is
                // already handled.
                view?.loadUrl(urlNewString)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Shown at each page start and hidden in onProgressChanged once progress reaches
                // 100.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The new WebView is handed to the requesting page through the transport but is
                // not added to any layout here; true is returned even when resultMsg is null.
                if (resultMsg != null) {
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    val newWebView = WebView(this@WebViewActivity)
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                }
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        binding.webView.clearCache(true)

        binding.webView.loadUrl(url)
        // Only the key-up of Back is handled, and only while there is history; otherwise false
        // lets the activity handle the key.
        binding.webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                    return@OnKeyListener true
                }
            }
            false
        })
    }

    override fun onBackPressed() {
        // Goes back a page while history remains; otherwise finishes with no transition animation.
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else {
            super.onBackPressed()
            overridePendingTransition(
                0,
                0
            )
        }
    }

    /**
     * Skips the WebView history and closes right away, also without animation.
     */
    fun onClickClose(v: View) {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow goes through onBackPressed, so it also steps back through the page
            // history first.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
