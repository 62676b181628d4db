/*
 * Holds one area name and its numeric id as mutable properties.
 */
package com.ixdalio.rx.network.user

class PlatformId {
    var area: String = ""
    var id: Int = 0
}
