/*
 * Plays one YouTube video full screen with the YouTube Android Player API. onCreate stores the
 * video id from the "URL" extra, then initializes the YouTubePlayerView with this activity as its
 * listener. On success, the player gets the state and playback listeners and loads the video,
 * unless it restored its own state. A back button finishes the activity.
 */
package com.melvetro.sqlite.Tutorial

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * YouTubePlayerView must be hosted in a YouTubeBaseActivity, which is why this activity does not
 * extend AppCompatActivity.
 */
class ActivityViewyoutube : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    lateinit var videoId: String
    private val apiKey = "YOUR_YOUTUBE_API_KEY"
    private val playerStateListener = PlayerStateListener()
    private val playbackListener = PlaybackListener()

    private var backButton: Button? = null



    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        TODO("not implemented")
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        player?.setPlayerStateChangeListener(playerStateListener)
        player?.setPlaybackEventListener(playbackListener)
        // wasRestored is true when the player comes back with its earlier video and position.
        // Loading again at that point would restart the video from the beginning.
        if (!wasRestored) {
            // Unlike cueVideo, loadVideo starts playback as soon as the video is ready.
            player?.loadVideo(videoId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_viewyoutube)
        // The back button is the only exit this screen offers besides the system back gesture, and
        // it simply finishes the activity.
        backButton=findViewById<Button>(R.id.btnBack)
        backButton!!.setOnClickListener(View.OnClickListener { finish() })
        // Must be assigned before youTubePlayerView.initialize runs, because the init callback reads
        // the lateinit videoId and would throw if it were unset.
        videoId = intent.getStringExtra("URL")
        val youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_view)
        youTubePlayerView.initialize(apiKey, this)
    }

    /**
     * This listener is attached in onInitializationSuccess, and every one of its callbacks is a
     * no-op.
     */
    private class PlayerStateListener : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {}

        override fun onLoaded(s: String) {}

        override fun onAdStarted() {}

        override fun onVideoStarted() {}

        override fun onVideoEnded() {}

        override fun onError(error: YouTubePlayer.ErrorReason) {}
    }

    /**
     * Like PlayerStateListener, this listener is attached to the player, and each of its playback
     * callbacks does nothing.
     */
    private class PlaybackListener : YouTubePlayer.PlaybackEventListener {
        override fun onPlaying() {}

        override fun onPaused() {}

        override fun onStopped() {}

        override fun onBuffering(b: Boolean) {}

        override fun onSeekTo(i: Int) {}
    }
}
