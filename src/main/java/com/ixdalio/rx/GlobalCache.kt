package com.ixdalio.rx

class GlobalCache private constructor() {
    var platformId: Int = 20

    companion object {
        @Volatile
        private var instance: GlobalCache? = null

        fun getInstance(): GlobalCache {
            // @Volatile plus the second null check inside the lock ensures only one instance is
            // ever created and seen by all threads.
            return instance ?: synchronized(this) {
                instance ?: GlobalCache().also { instance = it }
            }
        }
    }
}
