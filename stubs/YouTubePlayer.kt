// Stand-in for the YouTube Android player: no video is played; the view shows the id it was given.
package com.google.android.youtube.player

open class YouTubeBaseActivity : android.app.Activity()

class YouTubeInitializationResult

interface YouTubePlayer {
    fun setPlayerStateChangeListener(listener: PlayerStateChangeListener)
    fun setPlaybackEventListener(listener: PlaybackEventListener)
    fun loadVideo(videoId: String)

    interface OnInitializedListener {
        fun onInitializationFailure(provider: Provider?, result: YouTubeInitializationResult?)
        fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean)
    }

    interface Provider

    interface PlayerStateChangeListener {
        fun onLoading()
        fun onLoaded(s: String)
        fun onAdStarted()
        fun onVideoStarted()
        fun onVideoEnded()
        fun onError(error: ErrorReason)
    }

    interface PlaybackEventListener {
        fun onPlaying()
        fun onPaused()
        fun onStopped()
        fun onBuffering(b: Boolean)
        fun onSeekTo(i: Int)
    }

    class ErrorReason
}

class YouTubePlayerView(context: android.content.Context, attrs: android.util.AttributeSet?) :
    android.widget.TextView(context, attrs), YouTubePlayer.Provider, YouTubePlayer {
    /**
     * Succeeds at once and ignores the key; the real view initializes asynchronously and can
     * report failure.
     */
    fun initialize(apiKey: String, listener: YouTubePlayer.OnInitializedListener) = listener.onInitializationSuccess(this, this, false)

    /**
     * Listeners are dropped, so no player callbacks ever fire.
     */
    override fun setPlayerStateChangeListener(listener: YouTubePlayer.PlayerStateChangeListener) {}

    override fun setPlaybackEventListener(listener: YouTubePlayer.PlaybackEventListener) {}

    override fun loadVideo(videoId: String) {
        text = videoId
    }
}
