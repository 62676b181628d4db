package com.ixdalio.qx.download

import android.content.Context
import com.google.gson.Gson
import com.ixdalio.qx.download.entity.DownloadItem
import java.io.File

/** The downloaded items the app keeps: each a file at its location and a record in the app's file "downloads.json". */
object Download {
    private lateinit var records: File

    /** Called once at start by the application. */
    @JvmStatic
    fun init(context: Context) {
        records = File(context.filesDir, "downloads.json")
    }

    /** The items recorded. */
    val items: MutableList<DownloadItem>
        get() = if (records.exists()) Gson().fromJson(records.readText(), Array<DownloadItem>::class.java).toMutableList()
        else mutableListOf()

    /** Drops the records whose file is gone. */
    fun reset() = save(items.filter { File(it.location).exists() })

    /** Deletes the item's file and its record. */
    fun delete(item: DownloadItem?) {
        item ?: return
        File(item.location).delete()
        save(items.filter { it != item })
    }

    private fun save(items: List<DownloadItem>) = records.writeText(Gson().toJson(items))
}
