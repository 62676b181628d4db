package com.ixdalio.rx.extensions

import android.content.Context
import java.io.File

/** Writes this text to the app's private file [fileName]. */
fun String.saveToFile(context: Context, fileName: String, mode: Int) {
    context.openFileOutput(fileName, mode).use { it.write(toByteArray()) }
}

/** The text of the app's private file named by this string, or "" when there is none. */
fun String.readFile(context: Context?): String {
    val file = context?.let { File(it.filesDir, this) } ?: return ""
    return if (file.exists()) file.readText() else ""
}
