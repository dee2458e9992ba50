// Stand-in for the ads library: a plain banner that shows no ads and calls no ad service.
package com.google.android.gms.ads

class AdView(context: android.content.Context, attrs: android.util.AttributeSet?) : android.widget.FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {}
    fun resume() {}
    fun pause() {}
    fun destroy() {}
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
