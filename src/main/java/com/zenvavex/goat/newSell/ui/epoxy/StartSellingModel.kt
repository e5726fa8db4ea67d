/*
 * Epoxy model for the start-selling row, which binds no data and only turns a tap into its
 * SellIntent on the given subject. Its holder sets itself as the click listener when the view is
 * bound.
 */
package com.zenvavex.goat.newSell.ui.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class StartSellingModel: EpoxyModelWithHolder<StartSellingModel.StartSellingHolder>() {
    @EpoxyAttribute
    lateinit var clickSubject: PublishSubject<SellFragmentViewModel.SellIntent>

    @EpoxyAttribute
    lateinit var sellIntent: SellFragmentViewModel.SellIntent

    override fun getDefaultLayout(): Int = R.layout.cell_start_selling

    /**
     * There is no bind override, so both clickSubject and sellIntent are read from the model that
     * created this holder, even after Epoxy binds another StartSellingModel to it.
     */
    inner class StartSellingHolder : ViewBindingHolder(), View.OnClickListener {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            clickSubject.onNext(sellIntent)

        }
    }
}
