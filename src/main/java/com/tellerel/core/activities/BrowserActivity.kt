/*
 * Shows a title and loads a URL in a WebView, reading both from open properties that subclasses
 * can override.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.config.Constant
import com.tellerel.core.R

/** A web page with its title, both handed over as extras. */
open class BrowserActivity : AppCompatActivity() {
    /**
     * A missing extra becomes an empty string instead of null.
     */
    open val pageTitle get() = intent.getStringExtra(Constant.title).orEmpty()
    open val pageUrl get() = intent.getStringExtra(Constant.url).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        findViewById<TextView>(R.id.tvTitle).text = pageTitle
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links loading inside this WebView rather than
            // handing them to another app.
            webViewClient = WebViewClient()
            loadUrl(pageUrl)
        }
    }
}
