/*
 * Binds a list of VideoItem objects to list rows that show a title and a thumbnail. getView reuses
 * a recycled row when one is offered, keeping the row's child views in a ViewHolder stored as the
 * row's tag, so findViewById runs only when a row is first inflated. Picasso loads each thumbnail
 * URL into the row's image view. The list is held by reference, so items a caller adds appear
 * after it calls notifyDataSetChanged.
 */
package com.melvetro.sqlite.Tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melvetro.sqlite.Tutorial.R
import com.melvetro.sqlite.Tutorial.VideoItem
import com.squareup.picasso.Picasso

class VideoListAdapter(private val context: Context, private val videos: List<VideoItem>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int = videos.size
    override fun getItem(position: Int): Any = videos[position]
    /**
     * The position doubles as the item id, so ids are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            // Inflating with a null parent discards the root layout parameters set in the row XML.
            view = inflater.inflate(R.layout.row_youtube_video, null)!!
            holder = ViewHolder()
            holder.setTitleView(view.findViewById<TextView>(R.id.textViewTitle))
            holder.setThumbnailView(view.findViewById<ImageView>(R.id.imageThumbnail))
            view.tag = holder
        } else {
            view = convertView
            // This cast relies on every recycled row having been created by the branch above,
            // which always sets a ViewHolder tag.
            holder = convertView.tag as ViewHolder
        }

        val video = videos[position]
        holder.getTitleView()!!.text = video.title
        // When Picasso targets an ImageView that already has a pending load, it cancels that load,
        // so a recycled row does not later show an earlier item's thumbnail.
        Picasso.with(context).load(video.thumbnailUrl).into(holder.getThumbnailView())
        return view
    }

    private class ViewHolder {
        private var titleView: TextView? = null
        private var thumbnailView: ImageView? = null

        fun getTitleView(): TextView? {
            return titleView
        }

        fun setThumbnailView(thumbnailView: ImageView) {
            this.thumbnailView = thumbnailView
        }

        fun setTitleView(titleView: TextView) {
            this.titleView = titleView
        }

        fun getThumbnailView(): ImageView? {
            return thumbnailView
        }
    }
}
