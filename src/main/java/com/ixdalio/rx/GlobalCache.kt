/*
 * Holds one process-wide, mutable platform id, which is 20 until it is set. It can be read as a
 * field or through the getter and setter.
 */
package com.ixdalio.rx

class GlobalCache private constructor() {
    @JvmField
    var platformId: Int = 20

    fun getPlatformId() = platformId

    fun setPlatformId(platformId: Int) {
        this.platformId = platformId
    }

    companion object {
        @JvmField
        val instance = GlobalCache()

        fun getInstance() = instance
    }
}
