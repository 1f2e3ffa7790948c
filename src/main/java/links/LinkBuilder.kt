package links

import android.net.Uri
import com.server.auditor.ssh.client.app.AppSettings

/** Builds the renew page's URL on the server base URL, with the e-mail as a query value. */
class LinkBuilder {
    private var email: String? = null

    fun setEmail(email: String?): LinkBuilder = apply { this.email = email }

    fun build(): String {
        val builder = Uri.parse(AppSettings.getInstance().getBaseUrl()).buildUpon().appendPath("renew")
        email?.let { builder.appendQueryParameter("email", it) }
        return builder.build().toString()
    }
}
