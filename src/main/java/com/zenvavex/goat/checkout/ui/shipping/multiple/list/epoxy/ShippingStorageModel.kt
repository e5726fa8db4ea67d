/*
 * Renders the storage option in the same row layout as the shipping methods and publishes a
 * Storage selection when it is tapped. As with the method rows, bind subscribes to selection
 * intents on the shared subject to keep the check mark current, and unbind disposes that
 * subscription. Unlike a method row, this row is always enabled and shows a fixed description from
 * resources.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsView.MultipleShippingMethodsIntent.ShippingMethodSelectedIntent
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class ShippingStorageModel : EpoxyModelWithHolder<ShippingStorageModel.ViewHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit var subject: PublishSubject<MviIntent>

    @EpoxyAttribute
    var selected = false

    /**
     * Already-formatted price, inserted into the storage price string.
     */
    @EpoxyAttribute
    lateinit var displayPrice: String

    private var disposable: Disposable? = null

    override fun getDefaultLayout(): Int = R.layout.shipping_method_item

    @SuppressLint("CheckResult")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener(this)

        val context = holder.itemView.context

        // Storage is always selectable, so the clickable and enabled flags are always true here.
        val available = true

        holder.itemView.isClickable = available
        holder.shippingRadioButton.isEnabled = available
        // Sets the initial state from the controller, which adds this row only while storage is
        // selected.
        holder.shippingRadioButton.isChecked = selected

        holder.shippingPriceTextView.text =
            context.getString(R.string.shipping_storage_price, displayPrice)

        // getText keeps any styling defined in the resource, which getString would drop.
        holder.shippingDescriptionTextView.text = context.getText(R.string.shipping_storage_description)

        // Keeps the storage option's check box in sync with selections made on any row.
        disposable = subject.ofType(ShippingMethodSelectedIntent::class.java)
            .subscribe { intent ->
                holder.shippingRadioButton.isChecked = intent.shippingSelection == ShippingSelection.Storage
            }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Stops the subscription so a recycled holder is not toggled on behalf of this model.
        disposable?.dispose()
        disposable = null
    }

    override fun onClick(v: View) {
        // Each bound row compares this Storage selection with its own; only the storage row ends
        // up checked.
        subject.onNext(ShippingMethodSelectedIntent(ShippingSelection.Storage))
    }

    inner class ViewHolder : ViewBindingHolder() {
        /**
         * The layout is shared with the method rows, so the same view id is bound here as a
         * CheckBox.
         */
        val shippingRadioButton: CheckBox by bindView(R.id.shipping_radio_button)
        val shippingPriceTextView: TextView by bindView(R.id.shipping_price_text_view)
        val shippingDescriptionTextView: TextView by bindView(R.id.shipping_description_text_view)
    }

}
