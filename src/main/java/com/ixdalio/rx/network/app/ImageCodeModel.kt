package com.ixdalio.rx.network.app

import com.ixdalio.rx.network.BaseModel

class ImageCodeModel : BaseModel() {
    var data: VCode? = null

    /** code: the picture (a PNG in Base64) with the session's token before it. */
    class VCode {
        var code: String? = null
    }
}
