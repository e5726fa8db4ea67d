/*
 * Holds one lazily created, process-wide offers component, built on first request through
 * OffersComponent's factory using double-checked locking.
 */
package com.nortevan.offers

interface OffersComponent2 : HasOffersPresenter {
    fun interface OffersComponentFactory {
        fun create(): OffersComponent2
    }

    companion object {
        @Volatile
        private var instance: OffersComponent2? = null

        fun getComponent(): OffersComponent2 {
            if (instance == null) {
                synchronized(OffersComponent2::class) {
                    // Checked again under the lock so that two threads which both saw null create
                    // only one instance.
                    if (instance == null) {
                        instance = OffersComponent.factory().create()
                    }
                }
            }
            return instance!!
        }
    }
}
