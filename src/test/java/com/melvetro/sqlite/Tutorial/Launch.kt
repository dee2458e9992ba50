/*
 * Starts activities the way the host does and waits for their network work to settle, both for the
 * tests here and for a manual run. The start test takes the activity name and extras from system
 * properties, launches the activity through the shared helper, then prints the title, every shown
 * view and the latest toast. The companion starts the local data server once, before any activity,
 * and its up helper presses the toolbar's navigation button.
 */
package com.melvetro.sqlite.Tutorial

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import youtube.YouTubeDataApi
import java.time.Duration

/** The host's part (not a test): starts -Dactivity with each -Dextra.KEY=VALUE and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val extras = System.getProperties().stringPropertyNames().filter { it.startsWith("extra.") }
            .map { it.removePrefix("extra.") to System.getProperty(it) }
        // The activity property is a simple class name, resolved in this package, such as
        // ActivityVideo.
        val type = Class.forName(javaClass.`package`!!.name + "." + System.getProperty("activity"))
        val activity = start(type.asSubclass(Activity::class.java), *extras.toTypedArray())
        println("title: " + activity.actionBar?.title)
        show(activity.window.decorView)
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
    }

    private fun show(view: View) {
        if (!view.isShown) return
        // Button is tested before TextView, and WebView before ViewGroup, because each is a
        // subclass of the later type.
        when (view) {
            is WebView -> println("page: " + shadowOf(view).lastLoadedUrl)
            is Button -> println("button: " + view.text)
            is TextView -> println("text: " + view.text)
            is ImageView -> println("image: " + if (view.drawable == null) "no picture" else "has a picture")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }

    companion object {
        init {
            // The base URL is set under youtube.api before any test starts an activity, since the
            // activities need it when they make their requests.
            System.setProperty("youtube.api", YouTubeDataApi.start())
        }

        /** Starts the activity as the host does (after onCreate, [created] gets it); lets Volley and Picasso answer. */
        fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, String>, created: (T) -> Unit = {}): T {
            val intent = Intent(RuntimeEnvironment.getApplication(), type)
            extras.forEach { intent.putExtra(it.first, it.second) }
            val controller = Robolectric.buildActivity(type, intent).create()
            created(controller.get())
            controller.start().postCreate(null).resume().visible().topActivityResumed(true)
            // About two seconds of real sleeps alternate with 20 ms looper steps. This gives
            // background HTTP threads time to answer and lets their posted results run on the main
            // thread.
            repeat(100) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            return controller.get()
        }

        fun up(activity: Activity) {
            val toolbar = activity.findViewById<Toolbar>(R.id.my_toolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        }
    }
}
