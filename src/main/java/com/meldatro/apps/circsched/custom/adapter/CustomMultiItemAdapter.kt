package com.meldatro.apps.circsched.custom.adapter

/** The multi-type adapter under the name its Kotlin holders use. */
typealias CustomMultiItemAdapter = app.base.adapter.ItemAdapter
