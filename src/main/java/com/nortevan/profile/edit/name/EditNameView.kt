/*
 * Renders the name-edit screen from EditNameState and turns toolbar clicks into EditNameEvent
 * values. The binding is set in onFinishInflate, so render, events, setName and the four accessors
 * need inflation to have finished first, or the lateinit binding throws. render maps each state
 * field onto a widget: enabled input, the save item's enabled flag, the progress bar and the error
 * text. events merges up-navigation and save-item clicks into one Flow.
 */
package com.nortevan.profile.edit.name

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.EditEmailMenuIds
import com.nortevan.profile.edit.EditErrorStrings
import com.nortevan.profile.edit.databinding.EditNameBinding
import com.nortevan.utils.android.view.hideKeyboard
import com.nortevan.utils.android.view.showKeyboard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.appcompat.itemClicks
import reactivecircus.flowbinding.appcompat.navigationClicks

internal class EditNameView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(context, attrs), ScreenView<EditNameState, EditNameEvent> {
    private lateinit var binding: EditNameBinding

    internal val editText get() = binding.editNameEditText
    internal val inputLayout get() = binding.editNameInputLayout
    internal val progressBar get() = binding.editNameProgressBar
    internal val toolbar get() = binding.editNameToolbar

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EditNameBinding.bind(this)
        // Focus and keyboard come up as soon as the view is inflated, so the user can type at
        // once.
        editText.requestFocus()
        showKeyboard()
    }

    override fun render(state: EditNameState) = with(binding) {
        editNameInputLayout.isEnabled = state.isInputEnabled
        editNameToolbar.menu.findItem(EditEmailMenuIds.save).isEnabled = state.canSubmit
        editNameProgressBar.isVisible = state.isSubmitting
        // A null error clears the input layout's message; otherwise the enum picks the string
        // resource.
        editNameInputLayout.error = state.error?.let {
            when (it) {
                EditNameState.Error.EMPTY -> resources.getString(EditErrorStrings.nameEmpty)
                EditNameState.Error.NEED_FIRST_LAST -> resources.getString(EditErrorStrings.nameNeedFirstLast)
            }
        }
    }

    /**
     * Each read of this property builds new flows on the toolbar; the text is read at click time,
     * so Save carries whatever is typed then.
     */
    override val events: Flow<EditNameEvent> get() {
        val upClicked = toolbar
            .navigationClicks()
            .onEach { this@EditNameView.hideKeyboard() }
            .map { EditNameEvent.Back }

        val saveClicked = toolbar.itemClicks()
            .filter { it.itemId == EditEmailMenuIds.save }
            .map { EditNameEvent.Save(editText.text.toString()) }

        return merge(upClicked, saveClicked)
    }

    fun setName(name: String) {
        binding.editNameEditText.apply {
            setText(name)
            // Puts the cursor after the last character, for example offset 3 for "abc".
            setSelection(name.length)
        }
    }
}
