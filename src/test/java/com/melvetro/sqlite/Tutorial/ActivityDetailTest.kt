/*
 * Checks that a chapter screen is titled from its extras, loads the matching asset page and closes
 * from the toolbar's up button.
 */
package com.melvetro.sqlite.Tutorial

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {
    @Test
    fun showsTheChapterPageUnderItsTitleAndUpCloses() {
        val activity = Launch.start(ActivityDetail::class.java, "LINK" to "3", "NAME" to "Joins")
        // The title joins LINK and NAME with a dot, so "3" and "Joins" give "3.Joins".
        assertEquals("3.Joins", activity.actionBar!!.title)
        assertEquals("file:///android_asset/3.htm", shadowOf(activity.webView).lastLoadedUrl)
        assertTrue(activity.assets.open("3.htm").reader().readText().contains("<h1>3. Joins</h1>"))
        Launch.up(activity)
        assertTrue(activity.isFinishing)
    }
}
