/*
 * Lists the six view models that edit-profile screens obtain from the injection component:
 * password, full name, email, photo picker, section list and username. EditProfileComponent
 * extends it, so building that component must supply each one.
 */
package com.zenvavex.goat.editprofile

import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel

interface EditProfileViewModels {
    val updatePasswordViewModel: UpdateUserPasswordViewModel
    val updateFullNameViewModel: UpdateFullNameViewModel
    val updateUserEmailViewModel: UpdateUserEmailViewModel
    val photoPickerViewModel: PhotoPickerViewModel
    val editProfileSectionListViewModel: EditProfileSectionListViewModel
    val updateUserNameViewModel: UpdateUserNameViewModel
}
