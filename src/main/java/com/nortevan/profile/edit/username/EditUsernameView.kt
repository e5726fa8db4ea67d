/*
 * Shows a screen for editing a username: it binds its child views once inflation finishes, then
 * focuses the text field and opens the keyboard. render copies state flags onto the input, the
 * toolbar's save item and the progress bar. events turns back clicks, text edits and save clicks
 * into one merged stream of EditUsernameEvent values.
 */
package com.nortevan.profile.edit.username

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.databinding.EditUsernameBinding
import com.nortevan.profile.edit.EditEmailMenuIds
import com.nortevan.utils.android.view.hideKeyboard
import com.nortevan.utils.android.view.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.itemClicks
import reactivecircus.flowbinding.appcompat.navigationClicks

class EditUsernameView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), ScreenView<EditUsernameState, EditUsernameEvent> {

    /**
     * Set only in onFinishInflate, and every accessor below reads it, so calling setUsername,
     * render or events before inflation throws.
     */
    private lateinit var binding: EditUsernameBinding

    fun setUsername(username: String) {
        editText.setText(username)
        // Puts the cursor after the last character, e.g. "anna" puts it at index 4, so typing
        // appends.
        editText.setSelection(username.length)
    }

    override fun render(state: EditUsernameState) {
        inputLayout.isEnabled = state.inputEnabled
        // findItem returns null when the menu lacks this id, so the toolbar menu must contain the
        // save item before render runs.
        toolbar.menu.findItem(EditEmailMenuIds.save).isEnabled = state.saveEnabled
        progressBar.visibility = if (state.loading) VISIBLE else GONE
    }

    /**
     * The getter builds fresh flows on each access, so each collector gets its own listeners.
     */
    override val events: Flow<EditUsernameEvent> get() {
        val flowBackPressed = toolbar.navigationClicks().onEach {
            // The keyboard is hidden before BackPressed is emitted.
            hideKeyboard()
        }.map {
            EditUsernameEvent.BackPressed
        }

        val flowInput = editText.textChanges().map { event ->
            EditUsernameEvent.InputChanged(event.toString())
        }

        val flowSave = toolbar.itemClicks().filter { item ->
            item.itemId == EditEmailMenuIds.save
        }.map {
            // Reads the field's text at click time instead of the last InputChanged value.
            EditUsernameEvent.Save(editText.text.toString())
        }

        return merge(flowBackPressed, flowInput, flowSave)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EditUsernameBinding.bind(this)
        editText.requestFocus()
        showKeyboard()
    }

    internal val toolbar: Toolbar get() = binding.editUsernameToolbar
    internal val inputLayout: TextInputLayout get() = binding.editUsernameInputLayout
    internal val editText: TextInputEditText get() = binding.editUsernameEditText
    internal val progressBar: ProgressBar get() = binding.editUsernameProgressBar
}
