/*
 * Android view for choosing a photo source, which shows a loader and reports button clicks as
 * events. The binding is created in onFinishInflate, so the button accessors, render and events
 * work only after inflation; reading the lateinit binding earlier throws. render drives the loader
 * from isLoading, and events merges the three button click streams into one flow.
 */
package com.nortevan.profile.edit.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.databinding.PhotoSourceSelectorBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks

class PhotoSourceSelectorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ScreenView<PhotoSourceSelectorState, PhotoSourceSelectorEvent> {
    private lateinit var binding: PhotoSourceSelectorBinding

    internal val takePhoto: Button get() = binding.photoSourceDialogCameraButton
    internal val selectPhoto: Button get() = binding.photoSourceDialogGalleryButton
    internal val close: ImageButton get() = binding.photoSourceDialogCloseButton
    internal val loader: LinearLayout get() = binding.photoSourceSelectorLoader

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PhotoSourceSelectorBinding.bind(this)
    }

    override fun render(state: PhotoSourceSelectorState) {
        renderState(state)
    }

    /**
     * Reads the live visibility, so it reflects the last rendered state.
     */
    fun isLoaderVisible() = loader.visibility == VISIBLE

    fun renderState(state: PhotoSourceSelectorState) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loader.visibility = if (state.isLoading) VISIBLE else GONE
    }

    /**
     * As a getter, each read builds a new merged flow. CancelClicked and SaveImage are never
     * emitted by this flow.
     */
    override val events: Flow<PhotoSourceSelectorEvent> get() = merge(
        close.clicks().map { PhotoSourceSelectorEvent.CloseClicked },
        takePhoto.clicks().map { PhotoSourceSelectorEvent.TakePhotoClicked },
        selectPhoto.clicks().map { PhotoSourceSelectorEvent.SelectPhotoClicked },
    )
}
