/*
 * Intro screen that returns a result to the activity that started it. onCreate shows the layout
 * and runs checkDateTime, which reads the current date-time row from the local Room database on an
 * IO thread and logs it. It then switches to the main thread and posts onDelayFinished, which
 * finishes with RESULT_OK. Pressing back finishes with RESULT_CANCELED, and results from
 * activities launched through the launcher are mapped the same way. Every exit turns off the
 * transition animation.
 */
package com.meldatro.apps.circsched.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.room.database.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

/**
 * IntroActivity 인트로 화면
 */
class IntroActivity : AppCompatActivity() {

    /**
     * Created as a field initializer so it is registered before the activity reaches STARTED,
     * which the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        this.handleActivityResult(result)
    }

    private fun IntroActivity.handleActivityResult(result: ActivityResult) {
        // Result codes other than OK and CANCELED are ignored, and the intro stays open.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                moveMainActivity()
            }
            Activity.RESULT_CANCELED -> {
                cancelIntro()
            }
        }
    }

    private fun IntroActivity.onDelayFinished() {
        moveMainActivity()
    }

    private fun cancelIntro() {
        setResult(RESULT_CANCELED, Intent())
        // Calls the superclass implementation directly; calling onBackPressed would re-enter the
        // override and recurse into cancelIntro.
        super.onBackPressed()
        // Zero resource ids turn off the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * MainActivity 이동
     */
    private fun moveMainActivity() {
        AppLog.logger.info("moveMainActivity")
        val intent = Intent()
        intent.extras
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 백버튼시 finish
     */
    override fun onBackPressed() {
        AppLog.logger.info("IntroActivity onBackPressed")
        cancelIntro()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro)
        checkDateTime()
    }

    //<editor-fold desc="__PRIVATE_METHODS__">
    /**
     * 로컬 일시 읽기
     */
    private fun checkDateTime() {
        // 백그라운드 스레드에서 데이터베이스에 접근
        CoroutineScope(Dispatchers.IO).launch {
            // With the ?. chain, a null database or DAO gives a null dateTime, and the flow still
            // moves on to the main activity.
            val dbManager = DatabaseManager.getDatabase(this@IntroActivity)
            val dateTime = dbManager?.getDateTimeDao()?.getCurrentDateTime()
            AppLog.logger.info("dateTime : $dateTime")
            // 메인 스레드로 전환
            withContext(Dispatchers.Main) {
                // 딜레이 처리
                Handler(Looper.getMainLooper()).postDelayed({
                    onDelayFinished()
                }, 0)
            }
        }
    }
    //</editor-fold>
}
