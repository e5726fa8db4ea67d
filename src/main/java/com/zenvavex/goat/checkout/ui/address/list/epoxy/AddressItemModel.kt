/*
 * Renders one address as name, street and a city/state/zip line, with an optional radio button
 * whose visibility also decides the text alignment. Taps on the row or on its radio push an
 * AddressSelectedEvent into the shared subject. While bound, each row also listens to that subject
 * and checks its radio only when the selected id matches its own address. The subscription made in
 * bind is disposed on unbind, or when another AddressItemModel is bound over the same holder.
 */
package com.zenvavex.goat.checkout.ui.address.list.epoxy

import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.ui.address.list.AddressListView
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent
import com.nortevan.address.Address
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class AddressItemModel : EpoxyModelWithHolder<AddressItemModel.AddressItemHolder>(), View.OnClickListener {

    @EpoxyAttribute
    lateinit
    var address: Address

    @EpoxyAttribute
    lateinit
    var clickSubject: PublishSubject<MviIntent>

    @EpoxyAttribute
    var radioHidden: Boolean = true

    @EpoxyAttribute
    var checked: Boolean = false

    /**
     * This is the subscription to selection events made in the last bind, and it is null while the
     * row is unbound.
     */
    private var disposable: Disposable? = null

    override fun unbind(holder: AddressItemHolder) {
        super.unbind(holder)
        disposable?.dispose()
        disposable = null
    }

    /**
     * The subscription of the model that held this view before is disposed first, so an old model
     * stops changing this holder's radio. super.bind then runs the plain bind below.
     */
    override fun bind(holder: AddressItemHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? AddressItemModel)?.let {
            it.disposable?.dispose()
            it.disposable = null
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun getDefaultLayout() = CheckoutLayouts.addressItem

    /**
     * The whole row is the click target, so tapping anywhere on it selects the address.
     */
    override fun onClick(v: View) {
        clickSubject.onNext(AddressListView.AddressListEvent.AddressSelectedEvent(address))
    }

    override fun bind(holder: AddressItemHolder) {
        holder.itemView.setOnClickListener(this)

        // GONE also takes the radio out of the layout, not just out of sight.
        holder.addressRadioButton.visibility = if (radioHidden) View.GONE else View.VISIBLE
        holder.addressRadioButton.isChecked = checked
        holder.addressRadioButton.setOnClickListener { emitSelection(this, it) }

        // A hidden radio puts the text at the start of the row, and a visible radio moves it to
        // the end.
        val alignment = if (radioHidden) (Gravity.START or Gravity.LEFT) else (Gravity.END or Gravity.RIGHT)
        holder.residentTextView.gravity = alignment
        holder.streetTextView.gravity = alignment
        holder.cityStateZipTextView.gravity = alignment

        holder.residentTextView.text = address.name
        holder.streetTextView.text = address.address1

        val context = holder.context
        // a "00000" postal code is left out of the text
        holder.cityStateZipTextView.text = if (address.address2.isNullOrBlank()) {
            context.getString(CheckoutResourceIds.CITY_STATE_ZIP_FORMAT,
                    address.city,
                    address.state,
                    if (address.postalCode != "00000") address.postalCode else "")
        } else {
            context.getString(CheckoutResourceIds.ADDRESS_LINE2_CITY_STATE_ZIP_FORMAT,
                    address.address2, address.city,
                    address.state,
                    if (address.postalCode != "00000") address.postalCode else "")
        }

        // Every bound row gets every selection event. Selecting address 7 checks the row whose id
        // is 7 and unchecks the others on screen.
        disposable = clickSubject.ofType(AddressListView.AddressListEvent.AddressSelectedEvent::class.java)
                .subscribe { event ->
                    holder.addressRadioButton.isChecked = event.address.id == address.id
                }
    }

    /**
     * This sends the same event as onClick, so tapping the radio and tapping the row behave alike.
     */
    private fun emitSelection(model: AddressItemModel, view: View?) {
        model.clickSubject.onNext(AddressListView.AddressListEvent.AddressSelectedEvent(model.address))
    }

    class AddressItemHolder : ViewBindingHolder() {

        val addressRadioButton by bindView<RadioButton>(ViewIds.addressRadioButton)
        val residentTextView by bindView<TextView>(ViewIds.residentTextView)
        val streetTextView by bindView<TextView>(ViewIds.streetTextView)
        val cityStateZipTextView by bindView<TextView>(ViewIds.cityStateZipTextView)
    }
}
