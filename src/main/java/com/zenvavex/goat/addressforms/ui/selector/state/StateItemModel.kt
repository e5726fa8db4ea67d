/*
 * Epoxy model for one selectable row in the state list: bind shows the state's name and hands the
 * holder the listener, and tapping anywhere on the row reports that state back through
 * StateListEpoxyController.StateListener.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.addressforms.AddressFormConstants
import com.zenvavex.goat.addressforms.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.nortevan.address.State

@EpoxyModelClass
abstract class StateItemModel : EpoxyModelWithHolder<StateItemModel.StateItemHolder>() {
    @EpoxyAttribute lateinit var state: State
    @EpoxyAttribute lateinit var listener: StateListEpoxyController.StateListener

    override fun bind(holder: StateItemHolder) {
        holder.bindState(state)
        holder.stateListener = listener
    }

    override fun getDefaultLayout() = AddressFormConstants.h

    inner class StateItemHolder : ViewBindingHolder(), View.OnClickListener {
        private val stateItemTextView: TextView by bindView(ViewIds.a0)
        private var state: State? = null
        var stateListener: StateListEpoxyController.StateListener? = null

        fun bindState(state: State) {
            stateItemTextView.text = state.name
            this.state = state
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The whole row is the click target, with the holder itself handling the click.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Both fields stay null until bind has run, so a click that arrives before bind throws
            // NullPointerException.
            stateListener!!.onStateSelected(state!!)
        }
    }
}
