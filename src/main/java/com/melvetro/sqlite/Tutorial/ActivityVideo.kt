/*
 * Lists the videos of a YouTube playlist and opens the chosen one in ActivityViewyoutube. onCreate
 * creates videoList, wraps it in a VideoListAdapter and calls loadVideos, which sends a Volley GET
 * to the YouTube Data API playlistItems endpoint. The response listener appends to the same list
 * the adapter reads and then notifies the adapter. A tap looks up videoList at the tapped position
 * and passes that item's videoId as the "URL" extra. The banner ad follows the activity lifecycle
 * in the same way as ActivityDetail's ad.
 */
package com.melvetro.sqlite.Tutorial

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.melvetro.sqlite.Tutorial.adapter.VideoListAdapter
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import org.json.JSONException
import org.json.JSONObject

class ActivityVideo : AppCompatActivity() {

    private var adView: AdView? = null
    private var apiKey: String = "YOUR_YOUTUBE_API_KEY"
    private lateinit var videoList: ArrayList<VideoItem>
    private lateinit var adapter: VideoListAdapter
    private lateinit var listView: ListView


    /**
     * Appends each entry of "items" to videoList, then refreshes the adapter. A JSONException on
     * any entry stops the loop, but the refresh still runs, so the entries added before it show.
     */
    private fun loadVideos(url: String) {
        // Each call builds a new request queue. Volley delivers both listeners on the main thread,
        // so the list and the adapter are changed on the UI thread.
        Volley.newRequestQueue(this).add(JsonObjectRequest(Request.Method.GET,
                url, null as JSONObject?, Response.Listener<JSONObject> { response ->
            try {
                val arr = response.getJSONArray("items")
                for (i in 0 until arr.length()) {
                    val snippet = arr.getJSONObject(i).getJSONObject("snippet")
                    val title = snippet.getString("title")
                    // This uses the "medium" thumbnail URL. If any key on this path is missing, a
                    // JSONException ends the loop at this entry.
                    val thumbnail = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url")
                    val videoId = snippet.getJSONObject("resourceId").getString("videoId")
                    videoList.add(VideoItem(title, thumbnail, videoId))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                adapter.notifyDataSetChanged()
            }
        }, Response.ErrorListener {
            // This runs on a network or HTTP error, and the list then stays empty.
            Toast.makeText(this, "Could not load the videos", Toast.LENGTH_LONG).show()
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_video)

        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)

        val playlistId = intent.getStringExtra("LINK")
        val title = intent.getStringExtra("TITLE")

        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)


        listView = findViewById<ListView>(R.id.listView)
        // The list and the adapter are set before loadVideos, so the response listener finds both
        // lateinit fields assigned.
        videoList = ArrayList()
        adapter = VideoListAdapter(this, videoList)
        listView.adapter = adapter
        // The base host comes from the "youtube.api" system property and defaults to
        // googleapis.com. Because maxResults=50 is sent and no page token is, a playlist of 120
        // videos shows only its first 50.
        val url = System.getProperty("youtube.api", "https://www.googleapis.com") + "/youtube/v3/playlistItems?part=snippet&playlistId=$playlistId&key=$apiKey&maxResults=50"
        loadVideos(url)

        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val intent = Intent(this@ActivityVideo, ActivityViewyoutube::class.java)
                // The position indexes videoList directly, and this matches the row because the
                // adapter renders the same list in the same order.
                intent.putExtra("URL", videoList[position].videoId)
                startActivity(intent)
            }
        }
    }


    public override fun onDestroy() {
        if (adView != null)
            adView!!.destroy()
        super.onDestroy()
    }

    public override fun onPause() {
        if (adView != null)
            adView!!.pause()
        super.onPause()

    }

    public override fun onResume() {
        super.onResume()

        if (adView != null)
            adView!!.resume()
    }
}
