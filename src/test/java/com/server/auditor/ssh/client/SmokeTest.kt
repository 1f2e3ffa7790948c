package com.server.auditor.ssh.client

import com.server.auditor.ssh.client.app.TermiusApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        assertEquals("SSH client", TermiusApplication.getTermiusAppContext().getString(R.string.app_name))
    }
}
