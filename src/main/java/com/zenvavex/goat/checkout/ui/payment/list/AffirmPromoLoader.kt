/*
 * On a Dismiss intent, fetches the Affirm promo message for the presenter's final price on the io
 * scheduler. On the main thread it builds styled text from the message and emits it as an
 * AffirmPromoMessage change. Errors are logged and replaced with an Unchanged change, so a failed
 * lookup leaves the list as it was.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.common.StyledTextBuilder
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Handle loading the Affirm information and shape the return changes
 */
internal class AffirmPromoLoader(private val presenter: PaymentListPresenter) : (PaymentListView.Intent.Dismiss) -> ObservableSource<PaymentsListChange> {

    /**
     * The trailing space keeps the message apart from the suffix resource text; for example, a
     * message "Pay later" becomes "Pay later " followed by the suffix. doOnError runs before
     * onErrorReturn, so the log sees the original throwable before it is swallowed.
     */
    override operator fun invoke(t: PaymentListView.Intent.Dismiss) =
        presenter.getAffirmPromoMessageInteractor.getAffirmPromoMessage(presenter.finalPriceCents)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<PaymentsListChange> { affirmMessage ->
                val spannableString = StyledTextBuilder()
                    .appendText("$affirmMessage ")
                    .appendText(presenter.resourcesProvider.getString(CheckoutResourceIds.AFFIRM_PROMO_SUFFIX))
                    .toSpannableString()
                PaymentsListChange.AffirmPromoMessage(spannableString)
            }.doOnError { Timber.e(it, "Creation of affirm promo text failed") }
            .onErrorReturn { PaymentsListChange.Unchanged() }
}
