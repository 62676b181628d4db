package com.ixdalio.qx.download.entity

import java.io.Serializable

/** A downloaded section or document: its ids, the file's path ([location]), its title and picture. */
data class DownloadItem(
    val course_id: String = "",
    val chapter_id: String = "",
    val section_id: String = "",
    val location: String = "",
    val title: String = "",
    val img: String = ""
) : Serializable
