/*
 * Lists the actions a photo-source picker can raise; SaveImage carries a File, and each click
 * event is a data-free singleton.
 */
package com.nortevan.profile.edit.photo

import java.io.File

sealed class PhotoSourceSelectorEvent {
    object TakePhotoClicked : PhotoSourceSelectorEvent()
    object SelectPhotoClicked : PhotoSourceSelectorEvent()
    object CancelClicked : PhotoSourceSelectorEvent()
    object CloseClicked : PhotoSourceSelectorEvent()
    data class SaveImage(val file: File) : PhotoSourceSelectorEvent()
}
