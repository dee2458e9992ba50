/*
 * Holds one playlist entry: its title, thumbnail address and video id.
 */
package com.melvetro.sqlite.Tutorial

class VideoItem(val title: String, val thumbnailUrl: String, val videoId: String)
