/*
 * Stores the running Application in a static field in onCreate, so getTermiusAppContext can return
 * its context; calling that earlier throws.
 */
package com.server.auditor.ssh.client.app

import android.app.Application
import android.content.Context

class TermiusApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: TermiusApplication

        @JvmStatic
        fun getTermiusAppContext(): Context = instance.applicationContext
    }
}
