package com.melvetro.sqlite.Tutorial

import android.widget.Button
import android.widget.TextView
import com.google.android.youtube.player.d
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
        assertEquals("qsSelect01", activity.findViewById<TextView>(R.id.youtube_view).text.toString())
        activity.findViewById<Button>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRestoredPlayerGetsItsListenersButNoVideo() {
        val activity = Launch.start(ActivityViewyoutube::class.java, "URL" to "qsSelect01")
        val calls = mutableListOf<String>()
        activity.a(null, object : d {
            override fun a(listener: d.d_2) { calls += "state" }

            override fun a(listener: d.c) { calls += "playback" }

            override fun a(videoId: String) { calls += videoId }
        }, true)
        assertEquals(listOf("state", "playback"), calls)
    }
}
