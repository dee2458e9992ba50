/*
 * Shows an HTML page bundled in the app's assets in a full-screen activity with a banner ad. The
 * intent's "LINK" extra picks the page and, joined with the "NAME" extra, becomes the toolbar
 * title. The ad is loaded once in onCreate, then paused, resumed and destroyed with the activity's
 * lifecycle.
 */
package com.melvetro.sqlite.Tutorial

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest

class ActivityDetail : AppCompatActivity() {

    private var adView: AdView? = null
    private var url: String? = null
    lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immersive sticky mode hides the status and navigation bars, and a swipe from the screen
        // edge shows them only for a moment.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_detail)
        // For example, LINK "lesson3" and NAME "Joins" give the title "lesson3.Joins", and a
        // missing extra is joined as the text "null".
        val title = intent.getStringExtra("LINK") + "." + intent.getStringExtra("NAME")

        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)

        url = "file:///android_asset/" + intent.getStringExtra("LINK") + ".htm"
        webView = findViewById<WebView>(R.id.webview)
        webView.settings.builtInZoomControls = true

        webView.loadUrl(url)
    }

    public override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * The ad is paused before super.onPause and resumed after super.onResume, so it runs only
     * while the activity is in the foreground.
     */
    public override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        if (adView != null) {
            adView!!.resume()
        }
    }
}
