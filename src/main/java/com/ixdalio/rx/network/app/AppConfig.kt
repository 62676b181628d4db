package com.ixdalio.rx.network.app

import com.ixdalio.rx.network.BaseModel

/** A flag of the server's app configs: its name and value ("1"/"0"). */
class AppConfig(val name: String? = null, val value: String? = null) {
    class ListModel(val list: List<AppConfig>? = null) : BaseModel()
}
