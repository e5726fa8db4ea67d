package com.zenvavex.goat.checkout.ui.address.list.epoxy;

import com.zenvavex.goat.mvi.MviIntent;
import com.nortevan.address.Address;

public interface AddressEpoxyModelBuilder {

    AddressEpoxyModelBuilder clickSubject(io.reactivex.subjects.PublishSubject<MviIntent> subject);

    AddressEpoxyModelBuilder checked(boolean selected);

    /**
     * @param address the address that should be associated with the model
     */
    AddressEpoxyModelBuilder address(Address address);

    AddressEpoxyModelBuilder id(Number... ids);

    /**
     * When true, the implementing model hides its radio button. The checked state is set
     * separately through setSelected.
     */
    AddressEpoxyModelBuilder radioHidden(boolean shipmentFromSettings);
}
