/*
 * Checks that the player screen loads the video id from its URL extra, closes on its back button,
 * and loads nothing when the player reports a restored state.
 */
package com.melvetro.sqlite.Tutorial

import android.widget.Button
import android.widget.TextView
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityViewyoutubeTest {
    @Test
    fun playsTheGivenVideoAndBackCloses() {
        val activity = Launch.start(ActivityViewyoutube::class.java, "URL" to "qsSelect01")
        // The player view shows the id it was last asked to load, so its text proves which video
        // was requested.
        assertEquals("qsSelect01", activity.findViewById<TextView>(R.id.youtube_view).text.toString())
        activity.findViewById<Button>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRestoredPlayerLoadsNoVideo() {
        val activity = Launch.start(ActivityViewyoutube::class.java, "URL" to "qsSelect01")
        val player = activity.findViewById<YouTubePlayerView>(R.id.youtube_view)
        player.text = ""
        // The text was cleared first, so if it stays empty, the activity skipped loading on
        // restore.
        activity.onInitializationSuccess(null, player, true)
        assertEquals("", player.text.toString())
    }
}
