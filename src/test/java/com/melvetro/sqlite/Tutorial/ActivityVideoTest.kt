/*
 * Drives the playlist screen under Robolectric, with playlists answered by the local data server.
 * It checks the title, the row titles and thumbnails, and that tapping a row opens the player
 * screen with that row's video id. It also checks that a deleted video ends the list and that an
 * unknown playlist gives no rows.
 */
package com.melvetro.sqlite.Tutorial

import android.database.DataSetObserver
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityVideoTest {
    /**
     * Only the rows the ListView has laid out are its children, so a long playlist would yield
     * just its visible part.
     */
    private fun rows(activity: ActivityVideo) = activity.findViewById<ListView>(R.id.listView).let { list ->
        (0 until list.childCount).map(list::getChildAt)
    }

    private fun titles(activity: ActivityVideo) = rows(activity).map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() }

    @Test
    fun listsThePlaylistAndATapOpensThatVideo() {
        val activity = Launch.start(ActivityVideo::class.java, "LINK" to "PLsqlBasics", "TITLE" to "SQL basics")
        assertEquals("SQL basics", activity.actionBar!!.title)
        assertEquals(listOf("SQL SELECT basics", "Filtering rows with WHERE", "Sorting with ORDER BY"), titles(activity))
        rows(activity).forEach { assertNotNull(it.findViewById<ImageView>(R.id.imageThumbnail).drawable) }

        // Position 1 is the second row, so the started screen must carry that row's video id in
        // its URL extra.
        activity.findViewById<ListView>(R.id.listView).performItemClick(rows(activity)[1], 1, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityViewyoutube::class.java.name, started.component!!.className)
        assertEquals("qsWhere002", started.getStringExtra("URL"))
        Launch.up(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeletedVideoStopsTheListAndAnUnknownPlaylistLeavesItEmpty() {
        var refreshed = false
        // The observer is added right after onCreate, before the playlist arrives, so it sees the
        // adapter's change when rows are filled.
        val joins = Launch.start(ActivityVideo::class.java, "LINK" to "PLsqlJoins", "TITLE" to "Joins") {
            it.findViewById<ListView>(R.id.listView).adapter.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() { refreshed = true }
            })
        }
        assertTrue(refreshed)
        assertEquals(listOf("INNER JOIN explained"), titles(joins))
        // The data server answers 404 for a playlist id missing from its data file.
        val unknown = Launch.start(ActivityVideo::class.java, "LINK" to "PLnone", "TITLE" to "None")
        assertEquals(0, rows(unknown).size)
    }
}
