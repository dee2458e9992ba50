// Stand-in for the YouTube Android player (shrunk names): no video is played; the view shows the id it was given.
package com.google.android.youtube.player

open class b : android.app.Activity()

class c

interface d {
    fun a(listener: d_2)

    fun a(listener: c)

    fun a(videoId: String)

    interface b {
        fun a(provider: e?, result: com.google.android.youtube.player.c?)

        fun a(provider: e?, player: d?, wasRestored: Boolean)
    }

    interface e

    interface d_2 {
        fun a()
        fun a(s: String)
        fun b()
        fun c()
        fun d()
        fun a(error: a_2)
    }

    interface c {
        fun a()
        fun b()
        fun c()
        fun a(b: Boolean)
        fun a(i: Int)
    }

    class a_2
}

class YouTubePlayerView(context: android.content.Context, attrs: android.util.AttributeSet?) :
    android.widget.TextView(context, attrs), d.e {
    fun a(apiKey: String, listener: d.b) = listener.a(this, object : d {
        override fun a(listener: d.d_2) {}

        override fun a(listener: d.c) {}

        override fun a(videoId: String) {
            text = videoId
        }
    }, false)
}
