/*
 * Opens IntroActivity for a result; only RESULT_OK starts MainActivity, which gets this activity's
 * own intent extras, and the splash finishes whatever the result.
 */
package com.meldatro.apps.circsched.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.ui.intro.IntroActivity
import com.meldatro.apps.circsched.ui.main.MainActivity

/**
 * SplashActivity 시작 화면: 인트로를 거쳐 메인 화면으로 이동 (a tapped notification's data is handed on)
 */
class SplashActivity : AppCompatActivity() {

    private val introLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Launching only when there is no saved state keeps a recreated splash from opening a
        // second intro; the launcher registered at construction still gets the result.
        if (savedInstanceState == null) {
            introLauncher.launch(Intent(this, IntroActivity::class.java))
        }
    }
}
