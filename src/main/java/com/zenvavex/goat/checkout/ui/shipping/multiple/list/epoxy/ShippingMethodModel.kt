/*
 * Renders one shipping method row in an Epoxy list and reports taps on it as selection intents on
 * a shared subject. bind fills the row from the bound ShippingMethod. It then subscribes to
 * ShippingMethodSelectedIntent on that same subject, so a tap on any row checks or unchecks every
 * bound row without rebuilding the models. unbind disposes that subscription, so bind and unbind
 * must stay paired for each holder.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.checkout.model.ShippingMethod
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsView.MultipleShippingMethodsIntent.ShippingMethodSelectedIntent
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class ShippingMethodModel : EpoxyModelWithHolder<ShippingMethodModel.ViewHolder>(), View.OnClickListener {

    /**
     * Shared by every row and the controller: onClick publishes to it and bind listens on it.
     */
    @EpoxyAttribute
    lateinit var subject: PublishSubject<MviIntent>

    @EpoxyAttribute
    lateinit var shippingMethod: ShippingMethod

    /**
     * Sets the check state only at bind time; later selections come through the subscription in
     * bind.
     */
    @EpoxyAttribute
    var selected = false

    /**
     * Holds the subscription made in bind so that unbind can dispose it before the holder is
     * reused.
     */
    private var disposable: Disposable? = null

    override fun getDefaultLayout(): Int = R.layout.shipping_method_item

    @SuppressLint("CheckResult")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener(this)

        val context = holder.itemView.context

        val available = shippingMethod.available
        val shippingTitle = shippingMethod.name

        // Set after setOnClickListener, so unavailable methods end up not clickable and their
        // radio button disabled.
        holder.itemView.isClickable = available
        holder.shippingRadioButton.isEnabled = available
        holder.shippingRadioButton.isChecked = selected

        // Both branches use the same title-and-price format; an unavailable method puts the
        // unavailable label where the price would go.
        holder.shippingPriceTextView.text =
            if (available) {
                context.getString(R.string.shipping_method_title_price, shippingTitle, shippingMethod.displayPrice)
            } else {
                context.getString(
                    R.string.shipping_method_title_price,
                    shippingTitle,
                    context.resources.getString(R.string.shipping_method_unavailable),
                )
            }

        // A null or empty estimate hides the view, and the text is still assigned so a recycled
        // view does not show an old estimate.
        holder.shippingEstimateTextView.isGone = shippingMethod.estimation.isNullOrEmpty()
        holder.shippingEstimateTextView.text = shippingMethod.estimation
        holder.shippingDescriptionTextView.isGone = shippingMethod.description.isNullOrEmpty()
        // Text is set only when it is non-null; a null description leaves the view gone.
        shippingMethod.description?.let { holder.shippingDescriptionTextView.text = it }

        // Keeps this row's radio button in sync with selections made on any row.
        disposable = subject.ofType(ShippingMethodSelectedIntent::class.java)
            .subscribe { intent ->
                holder.shippingRadioButton.isChecked = intent.shippingSelection == shippingMethod.id
            }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Without this, a recycled holder would keep receiving check updates meant for the
        // previous method.
        disposable?.dispose()
        disposable = null
    }

    override fun onClick(v: View) {
        // Emits this method's id, and each bound row, this one included, checks itself only if the
        // id matches its own.
        subject.onNext(ShippingMethodSelectedIntent(shippingMethod.id))
    }

    inner class ViewHolder : ViewBindingHolder() {
        val shippingRadioButton: RadioButton by bindView(R.id.shipping_radio_button)
        val shippingPriceTextView: TextView by bindView(R.id.shipping_price_text_view)
        val shippingEstimateTextView: TextView by bindView(R.id.shipping_estimate_text_view)
        val shippingDescriptionTextView: TextView by bindView(R.id.shipping_description_text_view)
    }

}
