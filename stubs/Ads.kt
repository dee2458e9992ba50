// Stand-in for the ads library (shrunk names): a plain banner that shows no ads and calls no ad service.
package com.google.android.gms.ads

class AdView(context: android.content.Context, attrs: android.util.AttributeSet?) : android.widget.FrameLayout(context, attrs) {
    fun a(request: c_2) {}

    fun a() {}

    fun b() {}

    fun c() {}
}

class c_2 {
    class a_2 {
        fun a() = c_2()
    }
}
