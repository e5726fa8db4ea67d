/*
 * Renders one payment method as a list row and turns taps on it into MVI intents. bind copies the
 * model's billing info, icon, label, selection state, subtext and footer text into the holder.
 * Later, the holder's onClick reads its copied billing info and footer text to pick which intent
 * to push onto the shared subject. Rows with radioHidden set get no click listeners, so they only
 * display. The inner holder reads the outer model's radioHidden and subject directly, so both must
 * be set before binding.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import coil.ImageLoader
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.billingInfoIcon
import com.zenvavex.goat.checkout.ui.payment.billingInfoLabel
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListView
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent

@EpoxyModelClass
abstract class BasePaymentMethodModel : EpoxyModelWithHolder<BasePaymentMethodModel.PaymentMethodHolder>() {
    @EpoxyAttribute
    lateinit var billingInfo: BillingInfo

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var radioHidden: Boolean = true

    @EpoxyAttribute
    var subText: CharSequence? = null

    @EpoxyAttribute
    lateinit var subject: io.reactivex.subjects.PublishSubject<MviIntent>

    @EpoxyAttribute
    var klarnaTag: String? = null

    @EpoxyAttribute
    var footerText: String? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    private var disposable: io.reactivex.disposables.Disposable? = null

    override fun unbind(holder: PaymentMethodHolder) {
        super.unbind(holder)
        disposable?.dispose()
        disposable = null
    }

    override fun bind(holder: PaymentMethodHolder) {
        super.bind(holder)
        holder.apply {
            val context = itemView.context
            // The model's billing info is copied into the holder so that onClick works from the
            // holder's own field rather than from the model.
            val currentBillingInfo = this@BasePaymentMethodModel.billingInfo

            currentBillingInfo.let {
                billingInfo = it
                creditCardImageView.setImageResource(it.billingInfoIcon())
                creditCardText.text = it.billingInfoLabel(context)
                creditCardRadioButton.isVisible = !radioHidden
                // The radio is checked only when it is also visible, so selected true with
                // radioHidden true leaves it unchecked.
                creditCardRadioButton.isChecked = selected && !radioHidden
            }
            // The subtext view always shows this model's subText and is cleared when it is null.
            creditCardSubtext.text = subText

            // Footer text is copied as well, because a tap on a Klarna subtext passes it along
            // with the intent.
            footerText = this@BasePaymentMethodModel.footerText

            // Listeners follow this model's radioHidden, since the holder may be recycled.
            val listener = if (radioHidden) null else this
            itemView.setOnClickListener(listener)
            creditCardSubtext.setOnClickListener(listener)
            creditCardRadioButton.setOnClickListener(listener)
        }
    }

    override fun getDefaultLayout(): Int = CheckoutLayouts.paymentListItemBillingInfo

    inner class PaymentMethodHolder : ViewBindingHolder(), View.OnClickListener {

        /**
         * Set on each model bind. While it is null the holder has never been bound, and onClick
         * ignores the tap.
         */
        var billingInfo: BillingInfo? = null

        val creditCardRadioButton: RadioButton by bindView(ViewIds.credit_card_radio_button)
        val creditCardImageView: ImageView by bindView(ViewIds.credit_card_image_view)
        val creditCardText: TextView by bindView(ViewIds.credit_card_text)
        val creditCardSubtext: TextView by bindView(ViewIds.credit_card_subtext)

        var footerText: String? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            // radioHidden is read when the holder binds its view and again on each model bind.
            // If it is true, no click listeners are attached and taps do nothing.
            if (!radioHidden) {
                itemView.setOnClickListener(this)
                creditCardSubtext.setOnClickListener(this)
                creditCardRadioButton.setOnClickListener(this)
            }
        }

        override fun onClick(v: View) {
            val billingInfo = billingInfo ?: return
            // Taps on the subtext emit intents chosen by payment type, and the Klarna intent
            // carries the footer text. Other types ignore subtext taps.
            if (v == creditCardSubtext) {
                when (billingInfo) {
                    is BillingInfo.Affirm -> subject.onNext(PaymentListView.Intent.Cancel)
                    is BillingInfo.Afterpay -> subject.onNext(PaymentListView.Intent.CurrencyDialogDismissed)
                    is BillingInfo.Klarna -> subject.onNext(PaymentListView.Intent.LearnMoreKlarna(footerText))
                    else -> Unit
                }
            } else {
                // Taps anywhere else select the method. Six types map to their own select intent,
                // and every other type falls back to SelectOtherBillingInfo.
                when (billingInfo) {
                    is BillingInfo.GooglePay -> subject.onNext(PaymentListView.Intent.SelectGooglePayToCreate(billingInfo))
                    is BillingInfo.Afterpay -> subject.onNext(PaymentListView.Intent.SelectAfterpay(billingInfo))
                    is BillingInfo.Affirm -> subject.onNext(PaymentListView.Intent.SelectAffirm(billingInfo))
                    is BillingInfo.AliPay -> subject.onNext(PaymentListView.Intent.SelectAliPay(billingInfo))
                    is BillingInfo.Giropay -> subject.onNext(PaymentListView.Intent.SelectGiropay(billingInfo))
                    is BillingInfo.Klarna -> subject.onNext(PaymentListView.Intent.SelectKlarna(billingInfo))
                    else -> subject.onNext(PaymentListView.Intent.SelectOtherBillingInfo(billingInfo))
                }
            }
        }
    }
}
