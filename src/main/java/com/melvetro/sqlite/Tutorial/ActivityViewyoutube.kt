package com.melvetro.sqlite.Tutorial

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.b
import com.google.android.youtube.player.c
import com.google.android.youtube.player.d

class ActivityViewyoutube : b(), d.b {
    lateinit var videoId: String
    private val apiKey = "YOUR_YOUTUBE_API_KEY"
    private val playerStateListener = PlayerStateListener()
    private val playbackListener = PlaybackListener()

    private var backButton: Button? = null



    override fun a(provider: d.e?, result: c?) {
        TODO("not implemented")
    }

    /**
     * Listeners are attached on every init. videoId is passed only when wasRestored is false.
     */
    override fun a(provider: d.e?, player: d?, wasRestored: Boolean) {
        player?.a(playerStateListener)
        player?.a(playbackListener)
        if (!wasRestored) {
            player?.a(videoId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_viewyoutube)
        backButton=findViewById<Button>(R.id.btnBack)
        backButton!!.setOnClickListener(View.OnClickListener { finish() })
        // Must be assigned before youTubePlayerView.a runs, because the init callback reads the
        // lateinit videoId and would throw if it were unset.
        videoId = intent.getStringExtra("URL")
        val youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_view)
        youTubePlayerView.a(apiKey, this)
    }

    /**
     * Every callback here and in PlaybackListener is empty, so the registered listeners react to
     * nothing.
     */
    private class PlayerStateListener : d.d_2 {
        override fun a() {}

        override fun a(s: String) {}

        override fun b() {}

        override fun c() {}

        override fun d() {}

        override fun a(error: d.a_2) {}
    }

    private class PlaybackListener : d.c {
        override fun a() {}

        override fun b() {}

        override fun c() {}

        override fun a(b: Boolean) {}

        override fun a(i: Int) {}
    }
}
