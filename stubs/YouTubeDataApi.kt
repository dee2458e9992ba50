// Stand-in for the YouTube Data API v3 (playlistItems) and its thumbnail host, which can't be had here:
// an HTTP server on 127.0.0.1 serving the playlists of a data file, a line a video:
// playlistId, videoId, title and, for a deleted video, the word "deleted", separated by tabs.
package youtube

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object YouTubeDataApi {
    /** Starts the server on a free port and gives its base URL. */
    fun start(): String {
        val store = File("stubs/playlists.tsv").readLines().filter { it.isNotBlank() }.map { it.split('\t') }.groupBy { it[0] }
        val thumbnail = File("stubs/thumbnail.png").readBytes()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/youtube/v3/playlistItems") { exchange ->
            val query = exchange.requestURI.rawQuery.split('&')
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            // Other parameters such as key and pageToken are ignored, and no nextPageToken is ever
            // sent, unlike the real API.
            val videos = store[query["playlistId"]]
            if (videos == null) {
                // An unknown playlist gets an empty 404 body, where the real API sends a JSON
                // error.
                send(exchange, 404, ByteArray(0))
            } else {
                val items = JSONArray()
                for (video in videos.take(query["maxResults"]?.toInt() ?: 5)) {
                    val deleted = video.getOrNull(3) == "deleted"
                    val thumbnails = JSONObject()
                    if (!deleted) thumbnails.put("medium", JSONObject().put("url", "$base/vi/${video[1]}/mqdefault.jpg"))
                    val snippet = JSONObject().put("title", if (deleted) "Deleted video" else video[2])
                        .put("thumbnails", thumbnails).put("resourceId", JSONObject().put("videoId", video[1]))
                    items.put(JSONObject().put("snippet", snippet))
                }
                send(exchange, 200, JSONObject().put("items", items).toString().toByteArray())
            }
        }
        server.createContext("/vi/") { send(it, 200, thumbnail) }
        server.start()
        return base
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray) {
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
