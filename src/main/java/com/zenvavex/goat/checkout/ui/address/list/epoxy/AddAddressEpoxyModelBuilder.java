package com.zenvavex.goat.checkout.ui.address.list.epoxy;

import com.zenvavex.goat.mvi.MviIntent;

public interface AddAddressEpoxyModelBuilder {

    /**
     * @param clickSubject subject notified when the model is clicked
     */
    AddAddressEpoxyModelBuilder clickSubject(io.reactivex.subjects.PublishSubject<MviIntent> clickSubject);

    /**
     * The implementing model stores this as its add-address visibility flag, which equality and
     * hashing include.
     */
    AddAddressEpoxyModelBuilder shippingAddressOnly(boolean shippingAddressOnly);

    AddAddressEpoxyModelBuilder id(Number... ids);
}
