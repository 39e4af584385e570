package com.meldatro.apps.circsched.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity
import com.meldatro.apps.circsched.ui.webview.WebViewActivity
import common.utils.AppPrefs
import app.databinding.SettingBinding
import ads.NativeAdHolder
import helper.ThemeHelper
import timber.log.Timber
import viewmodel.SettingViewModel

/**
 * 앱의 설정을 조정하는 화면을 담당하는 액티비티.
 * - 설정 값은 AppPrefs를 통해 로컬 저장소에 유지.
 */
class SettingActivity : BaseActivity<SettingBinding, SettingViewModel>(
    R.layout.setting,
    SettingViewModel::class
),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /** 버전 클릭 카운트를 관리하는 변수. */
    var clickCount = 0

    /** Android 뒤로가기 버튼 처리를 위한 콜백. */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so every back press takes this path and returns result
        // code 6.
        override fun handleOnBackPressed() {
            val intent = Intent()
            setResult(6, intent)
            finish()
        }
    }

    /** RemoveAdsActivity 실행 결과를 처리하는 런처. */
    val removeAdsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result: ActivityResult -> onRemoveAdsResult(result)
    }

    /**
     * 액티비티 생성 전 동작을 정의합니다.
     * - 빈 구현입니다.
     *
     * @param savedInstanceState 저장된 인스턴스 상태.
     */
    override fun beforeCreate(savedInstanceState: Bundle?) {
    }

    /**
     * 액티비티 생성 후 동작을 정의합니다.
     * - 뒤로가기 핸들러 설정, 클릭 리스너 추가, 환경 설정 로드.
     *
     * @param savedInstanceState 저장된 인스턴스 상태.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        // Passing the activity as lifecycle owner removes the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        prepareState()
        setupClickListeners()
        prepareExtras()
        loadPreferences()
    }

    /**
     * 액티비티 상태 초기화 작업.
     * - 현재는 별도의 초기화 로직이 없음.
     */
    private fun prepareState() {
        // 초기화 작업 없음
    }

    /**
     * 클릭 이벤트 리스너를 설정합니다.
     * - 각 레이아웃 요소에 리스너를 추가.
     */
    private fun setupClickListeners() {
        binding.footerLayout.setOnClickListener(this)
        // The listener is attached before loadPreferences runs, so setting the radios there fires
        // onCheckedChanged and writes back the value just read.
        binding.themeGroup.setOnCheckedChangeListener(this)
        binding.weekLayout.setOnClickListener(this)
        binding.notificationLayout.setOnClickListener(this)
        binding.vibrationLayout.setOnClickListener(this)
        binding.startDayLayout.setOnClickListener(this)
    }

    /**
     * 현재는 별도의 처리 로직 없음.
     */
    private fun prepareExtras() {
        // 데이터 처리 없음
    }

    /**
     * 설정 데이터를 로드하고 UI를 초기화합니다.
     * - 시간 표기 설정, 스위치 상태 등을 불러옵니다.
     */
    private fun loadPreferences() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerLayout, this::applyInsets)

        setupToolbar()

        AppPrefs.getBoolean(this, "remove_ads", false)

        // 시간 표기 설정 초기화
        when (AppPrefs.getInt(this, "TIME_NOTATION", 24)) {
            // 12 checks lightRadio and 24 checks darkRadio. Any other stored value leaves both
            // radios as the layout sets them.
            12 -> {
                binding.lightRadio.isChecked = true
                binding.darkRadio.isChecked = false
            }
            24 -> {
                binding.lightRadio.isChecked = false
                binding.darkRadio.isChecked = true
            }
        }

        // 스위치 초기화
        binding.weekSwitch.isChecked = AppPrefs.getBoolean(this, "IS_TIME_NUMBER_DISPLAY", false)
        binding.notificationSwitch.isChecked = AppPrefs.getBoolean(this, "IS_CURRENT_TIME_DISPLAY", true)
        binding.vibrationSwitch.isChecked = AppPrefs.getBoolean(this, "IS_NUMBER_SCALE_DISPLAY", true)

        // 시간 범위 설정
        val timeRanges = resources.getStringArray(R.array.time_range)
        // This adapter is only used to look up the position of the stored code.
        val timeRangeAdapter = ArrayAdapter.createFromResource(this,R.array.code_time_range,
            android.R.layout.simple_spinner_item)
        // The stored TIME_RANGE must match an entry of code_time_range, and that array must list
        // its entries in the same order as time_range, because the position found here indexes the
        // label array.
        val timeRangeIndex = timeRangeAdapter.getPosition(AppPrefs.getInt(this, "TIME_RANGE", 5).toString())
        binding.startDayText.text = timeRanges[timeRangeIndex]
    }

    /**
     * 시간 표기 변경 시 발생하는 이벤트를 처리합니다.
     *
     * @param group 라디오 그룹.
     * @param checkedId 선택된 라디오 버튼 ID.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (group == binding.themeGroup) {
            when (checkedId) {
                binding.lightRadio.id -> {
                    AppPrefs.putInt(this, "TIME_NOTATION", 12)
                }
                else -> {
                    AppPrefs.putInt(this, "TIME_NOTATION", 24)
                }
            }
        }
    }

    /**
     * 클릭 이벤트를 처리합니다.
     *
     * @param v 클릭된 뷰.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v) {
            binding.footerLayout -> onClickVersion(v)
            binding.weekLayout -> onClickTimeNumberDisplay(v)
            binding.notificationLayout -> onClickCurrentTimeDisplay(v)
            binding.vibrationLayout -> onClickNumberScaleDisplay(v)
            binding.startDayLayout -> onClickTimeRange(v)
        }
    }

    /**
     * 언어 선택 다이얼로그를 생성합니다.
     */
    @SuppressLint("CheckResult")
    fun onClickLanguage(view: View) {
        val adapter = ArrayAdapter.createFromResource(this, R.array.code_language, android.R.layout.simple_spinner_item)
        // Positions in code_language and language must line up, because the same index selects the
        // current item and maps the chosen item back to a code.
        val index: Int = adapter.getPosition(NativeAdHolder.language)

        MaterialDialog( this ).apply {
            title(R.string.select_language)
            listItemsSingleChoice(R.array.language, initialSelection = index) { dialog, position, text ->
                Timber.d("index : %d, text : %s", position, text)
                // Picking the item already selected does nothing, so there is no result and no
                // finish.
                if(index != position) {
                    val language = "${adapter.getItem(position)}"
                    NativeAdHolder.language   = language
                    Timber.d("language : ${NativeAdHolder.language}")
                    // The caller receives result code 5 here and 6 from a plain back press, so the
                    // two paths stay distinguishable.
                    setResult(5, Intent())
                    finish()

                    // Called right after finish so the closing transition runs without animation.
                    overridePendingTransition(0, 0) // 애니메이션 제거
                }
            }

            positiveButton(android.R.string.ok) { dialog -> Unit }

            negativeButton(android.R.string.cancel)
        }.show()
    }

    /**
     * 테마 선택 다이얼로그를 생성합니다.
     */
    @SuppressLint("CheckResult")
    fun onClickTheme(view: View) {
        val adapter = ArrayAdapter.createFromResource(this, R.array.code_theme, android.R.layout.simple_spinner_item)
        val theme = AppPrefs.getString(this, "THEME_PREF", "default")
        val index: Int = adapter.getPosition(theme)

        MaterialDialog( this ).apply {
            title(R.string.select_theme)
            listItemsSingleChoice(R.array.theme, initialSelection = index) { dialog, position, text ->
                Timber.d("index : %d, text : %s", position, text)
                if(index != position) {
                    val theme = "${adapter.getItem(position)}"
                    // The preference is written before the view model and the night mode are
                    // changed.
                    AppPrefs.saveString(context, "THEME_PREF", theme)
                    Timber.d("theme : $theme")
                    viewModel.setTheme(theme)
                    ThemeHelper.setDefaultNightMode(theme)
                }
            }

            positiveButton(android.R.string.ok) { dialog -> Unit }

            negativeButton(android.R.string.cancel)
        }.show()
    }

    /**
     * 시간 범위 선택 다이얼로그를 생성합니다.
     */
    @SuppressLint("CheckResult")
    fun onClickTimeRange(view: View) {
        val adapter = ArrayAdapter.createFromResource(
            this,R.array.code_time_range, android.R.layout.simple_spinner_item)
        val timeRange = AppPrefs.getInt(this, "TIME_RANGE", 5)
        val index: Int = adapter.getPosition(timeRange.toString())

        MaterialDialog( this ).apply {
            title(R.string.select_time_range)
            listItemsSingleChoice(R.array.time_range, initialSelection = index) { dialog, position, text ->
                Timber.d("index : %d, text : %s", position, text)
                if(index != position) {
                    val timeRange = "${adapter.getItem(position)}"
                    Timber.d("timeRange : $timeRange")
                    // Every entry of code_time_range must be an integer string, or toInt throws
                    // here.
                    AppPrefs.putInt(this@SettingActivity, "TIME_RANGE", timeRange.toInt())

                    // The label comes from time_range at the chosen position, which relies on the
                    // same ordering of the two arrays.
                    binding.startDayText.text = resources.getStringArray(R.array.time_range)[position]
                }
            }

            positiveButton(android.R.string.ok) { dialog -> Unit }

            negativeButton(android.R.string.cancel)
        }.show()
    }

    /**
     * 이메일 발송 버튼 클릭 시 이메일 클라이언트를 실행합니다.
     */
    fun onClickSendEmail(view: View) {
        // 보낼 email 주소 입력
        val emailAddress = arrayOf("support@developer.example")
        // 전송을 위한 인텐트 생성
        val intent = Intent(Intent.ACTION_SEND).apply {
            // 이메일 주소 입력
            putExtra(android.content.Intent.EXTRA_EMAIL, emailAddress)
            // 제목 입력
            putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // 유형 선택
            type = "text/csv"
        }
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
    }

    /**
     * 블로그 버튼 클릭 시 앱의 웹 페이지 화면에서 링크를 엽니다.
     */
    fun onClickBlog(view: View) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .putExtra("title", getString(R.string.blog)).putExtra("url", "https://blog.developer.example/"))
    }

    /**
     * 개인 정보 보호 정책 버튼 클릭 시 앱의 웹 페이지 화면에서 링크를 엽니다.
     */
    fun onClickPrivacyPolicy(view: View) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .putExtra("title", getString(R.string.privacy_policy)).putExtra("url", "https://www.developer.example/privacy-policy"))
    }

    /**
     * 앱 평가 버튼 클릭 이벤트 처리.
     */
    fun onClickRating(view: View) {
        AppPrefs.openStorePage(this)
    }

    /**
     * 광고 제거 버튼 클릭 시 RemoveAdsActivity를 실행합니다.
     */
    fun onClickRemoveAds(view: View) {
        val intent = Intent(this, RemoveAdsActivity::class.java)
        removeAdsLauncher.launch(intent)
    }

    /**
     * 다른 앱 보기 버튼 클릭 시 관련 앱 정보를 엽니다.
     */
    fun onClickMoreApps(view: View) {
        AppPrefs.openStorePage(this, true)
    }

    /**
     * 공유하기 버튼 클릭 시 공유 창을 엽니다.
     */
    fun onClickShare(view: View) {
        // For example, this produces the app name, a newline, then the store details link ending
        // in this package name.
        val shareText: StringBuffer = StringBuffer(getString(R.string.app_name)).append("\n").append("https://play.google.com/store/apps/details?id=").append(
            packageName
        )
        Intent(Intent.ACTION_SEND).also {
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.putExtra(Intent.EXTRA_TEXT, shareText.toString())
            it.setType("text/plain")
            startActivity(Intent.createChooser(it, getString(R.string.app_share)))
        }
    }

    /**
     * 현재 시각 표시 버튼 클릭 이벤트 처리.
     */
    fun onClickCurrentTimeDisplay(view: View) {
        // The switches have no listener of their own. A row click flips the switch and saves the
        // new value.
        val checked = !binding.notificationSwitch.isChecked
        binding.notificationSwitch.isChecked = checked
        AppPrefs.putBoolean(this, "IS_CURRENT_TIME_DISPLAY", checked)
    }

    /**
     * 시간 숫자 표시 버튼 클릭 이벤트 처리.
     */
    fun onClickTimeNumberDisplay(view: android.view.View) {
        val checked = !binding.weekSwitch.isChecked
        binding.weekSwitch.isChecked = checked
        AppPrefs.putBoolean(this, "IS_TIME_NUMBER_DISPLAY", checked)
    }

    /**
     * 숫자 눈금 표시 버튼 클릭 이벤트 처리.
     */
    fun onClickNumberScaleDisplay(view: android.view.View) {
        val checked = !binding.vibrationSwitch.isChecked
        binding.vibrationSwitch.isChecked = checked
        AppPrefs.putBoolean(this, "IS_NUMBER_SCALE_DISPLAY", checked)
    }

    /**
     * 버전 정보를 50번 클릭할 때마다 개발자 모드를 활성화/비활성화합니다.
     *
     * @param view 클릭된 뷰 객체.
     */
    fun onClickVersion(view: android.view.View) {
        // The count lives only in this instance, so it starts again at zero whenever the activity
        // is recreated. Only the 50th, 100th, 150th and later clicks act.
        clickCount++
        if (clickCount % 50 == 0) {
            val isDev = AppPrefs.getBoolean(this, "DEV_MODE", false)
            // DEV_MODE and remove_ads are each inverted on the same click, so they stay in step
            // only if both start at the same value.
            AppPrefs.putBoolean(this, "DEV_MODE", !isDev)
            AppPrefs.putBoolean(this, "remove_ads", !AppPrefs.getBoolean(this,"remove_ads", false))
            AppPrefs.showToast(this, "dev : ${!isDev}")
        }
    }

    /**
     * 광고 제거 결과를 처리합니다.
     *
     * @param result 광고 제거 결과.
     */
    private fun onRemoveAdsResult(result: ActivityResult) {
        result.resultCode
    }

    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )

        // 시스템 영역만큼 여백을 적용
        (v.layoutParams as ViewGroup.MarginLayoutParams).run {
            // These margins replace any margins set in the layout for the header. The bottom
            // margin includes the IME inset, so it grows while the keyboard is open.
            leftMargin = bars.left
            topMargin = bars.top
            bottomMargin = bars.bottom
            rightMargin = bars.right
            v.layoutParams = this
        }

        // The insets are consumed so child views do not apply the same insets a second time.
        return WindowInsetsCompat.CONSUMED
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 툴바를 액션바로 설정합니다.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolbar(binding.toolbar, binding.titleText)
    }

    /**
     * 홈 버튼 선택 시 뒤로가기 처리를 수행합니다.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation goes through the same callback, so it returns the same result code as
            // a back press.
            backPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
