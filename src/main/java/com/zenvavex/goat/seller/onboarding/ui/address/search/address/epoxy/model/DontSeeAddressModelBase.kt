/*
 * Shows the fixed missing-address label and emits an IDontSeeMyAddress intent into the model's
 * clickSubject on each tap.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView.Intent
import io.reactivex.subjects.PublishSubject

abstract class DontSeeAddressModelBase : EpoxyModelWithHolder<DontSeeAddressModelBase.ViewHolder>() {

    lateinit var clickSubject: PublishSubject<Intent>

    override fun getDefaultLayout() = LayoutIds.dontSeeAddress

    inner class ViewHolder : ViewBindingHolder() {

        private val textView: TextView by bindView(ViewIds.dontSeeAddressText)

        /**
         * The text and the listener are set here, once per holder, because this model overrides no
         * bind. Each tap sends a new intent instance.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textView.setText(OnboardingStrings.dontSeeAddressLabel)
            itemView.setOnClickListener { clickSubject.onNext(Intent.IDontSeeMyAddress()) }
        }

    }

}
