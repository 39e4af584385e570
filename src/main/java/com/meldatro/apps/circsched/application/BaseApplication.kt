package com.meldatro.apps.circsched.application

import android.app.Application

/** The app's process-wide Application. */
class BaseApplication : Application()
