/*
 * Builds SoldOutPresenter instances from a media source and a coordinator. Callers use the invoke
 * operator, which gets a factory from SoldOutComponent.
 */
package com.nortevan.soldout

import com.nortevan.dropflow.MediaSource

/**
 * Provides the ability to create an instance of a [SoldOutPresenter].
 */
interface SoldOutPresenterFactory {

    fun createPresenter(): SoldOutPresenter

    companion object {

        /**
         * Lets callers write SoldOutPresenterFactory(media, coordinator), which delegates to
         * SoldOutComponent.factory().
         */
        operator fun invoke(media: MediaSource, coordinator: SoldOutCoordinator): SoldOutPresenterFactory =
            SoldOutComponent.factory().createPresenterFactory(media, coordinator)
    }

    /**
     * A fun interface, so a lambda can supply the factory-building step.
     */
    fun interface FactoryProvider {

        fun createPresenterFactory(media: MediaSource, coordinator: SoldOutCoordinator): SoldOutPresenterFactory
    }
}
