/*
 * Lets a view attach, detach and trigger the acceptance request.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

interface Seller101Presenter2{
    fun submit()
    fun attachView(view: Seller101View)
    fun detachView()
}
