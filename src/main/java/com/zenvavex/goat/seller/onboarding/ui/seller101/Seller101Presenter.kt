/*
 * Sends the seller agreement acceptance through the interactor and reports the result to the
 * attached view. A success calls onContinue and logs the accept-policy analytics event. A 401
 * raises the app-wide unauthorized state, and any other error hides loading and shows a dialog.
 * Every view call goes through a nullable reference, so results that arrive while no view is
 * attached change no view.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import com.zenvavex.goat.api2.UnauthorizedState
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.seller.onboarding.interactor.SellerAgreementInteractor
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.nortevan.analytics.sellerRegAcceptPolicy
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

class Seller101Presenter(private val interactor: SellerAgreementInteractor):
    Seller101Presenter2 {

    lateinit var sharedPrefs: AuthPrefs

    private var view: Seller101View? = null

    /**
     * The subscription is stored so that detachView can dispose it. A new submit overwrites the
     * stored subscription without disposing the previous one.
     */
    override fun submit() {
        view?.showLoading()
        disposable = interactor.acceptUser()
            .subscribe(
                {
                    onSuccess()
                },
                {
                    // A 401 returns without hiding loading or showing a dialog. Other HTTP errors
                    // show the response's status message. Any other error shows the exception
                    // message, which becomes the text "null" when absent.
                    if(it is HttpException){
                        if(it.code() == 401){
                            UnauthorizedState.emitUnauthorized()
                            return@subscribe
                        }
                        showError(it.message())
                        return@subscribe
                    }
                    showError(it.message.toString())
                }
            )
    }

    override fun attachView(view: Seller101View){
        this.view = view
    }

    /**
     * Clearing the view before disposing means a late callback can no longer reach it.
     */
    override fun detachView(){
        this.view = null
        disposable?.dispose()
    }

    private var disposable: Disposable? = null

    fun showError(error:String){
        view?.hideLoading()
        view?.showErrorDialog(error)
    }

    private fun onSuccess(){
        view?.onContinue()
        logAnalyticsEvent(sellerRegAcceptPolicy())
    }

}
