package com.ixdalio.rx.network.user

import com.ixdalio.rx.network.BaseModel

/** The platforms (areas) a user may belong to. */
class PlatformIdModel : BaseModel() {
    var data: List<PlatformId>? = null
}
