/*
 * Builds the list from the multiple-shipping view state in a fixed order: a storage row when
 * storage is selected, one row per shipping method, a spacer, then an optional disclaimer. The
 * storage row and the method rows share the controller's subject, so their taps flow back as
 * intents and update each other's check marks.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.checkout.ui.overview.epoxy.shippingServiceDisclaimer
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsViewState
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.epoxy.verticalSpacing
import com.zenvavex.goat.mvi.MviIntent
import io.reactivex.subjects.PublishSubject

class ShippingMethodsListEpoxyController(private val subject: PublishSubject<MviIntent>) :
    TypedEpoxyController<MultipleShippingMethodsViewState>() {

    override fun buildModels(data: MultipleShippingMethodsViewState) {
        // While storage is selected, the storage row is added and no method row is marked
        // selected.
        val goatStorageSelected = data.goatStorageSelected

        if (goatStorageSelected) {
            shippingStorage {
                id(ShippingSelection.Storage.name)
                selected(goatStorageSelected)
                displayPrice(data.goatStorageDisplayPrice)
                subject(subject)
            }
        }

        // A null list adds no method rows; model ids come from each method id's name and so must
        // be unique for Epoxy diffing.
        data.shippingMethods?.forEach { method ->
            shippingMethod {
                id(method.id.name)
                shippingMethod(method)
                // For example, if the method id equals shippingSelection but storage is selected,
                // the row is unchecked.
                selected(method.id == data.shippingSelection && goatStorageSelected.not())
                subject(subject)
            }
        }

        // Constant ids keep the spacer and the disclaimer stable across rebuilds.
        verticalSpacing {
            id(SHIPPING_SERVICE_SPACING_ID)
            spacingHeight(R.dimen.shipping_service_spacing)
        }

        if (data.shippingServiceDisclaimer != null) {
            shippingServiceDisclaimer {
                id(SHIPPING_SERVICE_DISCLAIMER_ID)
                setShippingServiceDisclaimer(data.shippingServiceDisclaimer)
            }
        }

    }

    companion object {
        const val SHIPPING_SERVICE_SPACING_ID = "shippingServiceHorizontalSpacing"
        const val SHIPPING_SERVICE_DISCLAIMER_ID = "shippingServiceDisclaimer"
    }

}
