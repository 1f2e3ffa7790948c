/*
 * Forwards each lifecycle step to the Moxy delegate: create in onCreate, attach on start, and
 * detach on stop or once state is saved. The view is destroyed every time, but the presenters only
 * when the activity is finishing.
 */
package com.server.auditor.ssh.client.screens

import android.app.Activity
import android.os.Bundle
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * A plain Activity that attaches its Moxy presenters through [MvpDelegate], so a presenter and
 * its state outlive a recreated screen.
 */
abstract class MvpActivity : Activity(), MvpDelegateHolder {
    private val delegate by lazy { MvpDelegate(this) }

    override fun getMvpDelegate(): MvpDelegate<*> = delegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        delegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
        // Detaches after saving, so commands sent from now on wait in the view state until the
        // view reattaches.
        delegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        delegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroyView()
        // A configuration change destroys only the view; the presenters survive for the next
        // instance.
        if (isFinishing) delegate.onDestroy()
    }
}
