/*
 * A network response listener whose success, error and failure callbacks all do nothing.
 */
package com.ixdalio.rx.activity

import com.ixdalio.rx.network.Network

class RecordStopStudyListener : Network.OnResponseBaseListener {
    override fun onSuccess() {
    }

    override fun onError(message: String) {
    }

    override fun onFailure(status: Int, message: String) {
    }
}
