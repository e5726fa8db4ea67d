/*
 * An Epoxy controller typed on the section-list view state. buildModels adds no models, so each
 * setData call yields an empty list, and isUpdated stays false because only this class can set it.
 */
package com.zenvavex.goat.editprofile.view.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel

class EditProfileEpoxyController : TypedEpoxyController<EditProfileSectionListViewModel.ViewState>() {

    var isUpdated: Boolean = false
        private  set

    override fun buildModels(viewState: EditProfileSectionListViewModel.ViewState?) {

    }
}
