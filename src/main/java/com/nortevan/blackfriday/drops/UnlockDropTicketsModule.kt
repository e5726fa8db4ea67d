/*
 * Declares a binding that exposes UnlockDropTicketsInteractorImpl as UnlockDropTicketsInteractor.
 */
package com.nortevan.blackfriday.drops

interface UnlockDropTicketsModule {

    fun bind(impl: UnlockDropTicketsInteractorImpl): UnlockDropTicketsInteractor
}
