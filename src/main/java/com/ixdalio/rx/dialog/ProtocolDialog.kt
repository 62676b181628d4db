/*
 * Shows a consent dialog that back and outside taps cannot close, so the user must pick. Agreeing
 * sets both values on a new PreferenceUtils and then calls the listener. Declining finishes the
 * context only when it is an Activity.
 */
package com.ixdalio.rx.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixdalio.rx.R
import com.ixdalio.rx.utils.PreferenceUtils

interface ProtocolClickListener {
    fun protocolClick()
}

/** The consent to the agreements: agreeing keeps it for this version (1044) and goes on; declining leaves. */
class ProtocolDialog(private val context: Context, private val listener: ProtocolClickListener) {
    fun showDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.protocol_title)
            .setMessage(R.string.protocol_text)
            .setCancelable(false)
            .setPositiveButton(R.string.protocol_agree) { _, _ ->
                val preferenceUtils = PreferenceUtils(context)
                // Both values are set before the listener runs, so consent is in place before
                // control passes on.
                preferenceUtils.protocol = true
                preferenceUtils.lastVersion = 1044
                listener.protocolClick()
            }
            .setNegativeButton(R.string.protocol_disagree) { _, _ -> (context as? Activity)?.finish() }
            .show()
    }
}
