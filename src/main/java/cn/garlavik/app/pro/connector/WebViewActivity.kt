package cn.garlavik.app.pro.connector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.garlavik.aq.pro.connector.BaseActivity

/**
 * Shows one web page, such as the privacy policy, inside the app.
 */
class WebViewActivity : BaseActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Links of the page open here too, not in another browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: return)
    }

    companion object launcher {
        const val KEY_URL = "KEY_URL"

        fun openUrl(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
