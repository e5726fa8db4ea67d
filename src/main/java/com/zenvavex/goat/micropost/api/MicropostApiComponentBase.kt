/*
 * Defines the component that exposes the micropost service, and one shared holder whose slot
 * caches a component.
 */
package com.zenvavex.goat.micropost.api

internal interface MicropostApiComponentBase {
    companion object {
        val holder = MicropostApiComponentHolder.singleton
    }
    fun micropostApiService(): MicropostApiService

    class MicropostApiComponentHolder private constructor() {
        /**
         * Volatile so that other threads see the write made under the lock.
         */
        @Volatile
        var instance: MicropostApiComponentBase? = null

        companion object {
            val singleton = MicropostApiComponentHolder()
        }
    }
}
