package com.ixdalio.rx.network.corner

import com.ixdalio.rx.network.BaseModel

/**
 * The circles a share or a post can go into.
 */
class CornerModuleModel(val list: List<CornerModule>? = null) : BaseModel() {
    class CornerModule(val id: String = "", val title: String = "")
}
