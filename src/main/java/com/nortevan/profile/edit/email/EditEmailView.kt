/*
 * Lays out an email-editing screen, turns toolbar clicks and text edits into one stream of events,
 * and draws each state onto the input, the save action and the progress bar. Inflation binds the
 * child views, focuses the field and opens the keyboard. After that, a screen collects events and
 * calls render with each new state, while setEmail fills the field directly.
 */
package com.nortevan.profile.edit.email

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.EditEmailMenuIds
import com.nortevan.profile.edit.databinding.EditEmailBinding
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

internal class EditEmailView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs), ScreenView<EditEmailState, EditEmailEvent> {

    private lateinit var binding: EditEmailBinding

    internal val editText: TextInputEditText
        get() = binding.editEmailEditText

    internal val inputLayout: TextInputLayout
        get() = binding.editEmailInputLayout

    internal val progressBar: ProgressBar
        get() = binding.editEmailProgressBar

    internal val toolbar: Toolbar
        get() = binding.editEmailToolbar

    /**
     * Because this is a getter, each read builds a new merged flow. Back clicks hide the keyboard
     * before emitting BackEvent. Only the menu item whose id equals SAVE emits Save, which carries
     * the field's text at click time rather than the last InputChanged value.
     */
    override val events: Flow<EditEmailEvent> get() =
        merge(
            binding.editEmailToolbar.navigationClicks().onEach { this@EditEmailView.hideKeyboard() }
                .map { EditEmailEvent.BackEvent },
            binding.editEmailEditText.textChanges().map { EditEmailEvent.InputChanged(it.toString()) },
            binding.editEmailToolbar.itemClicks().filter { it.itemId == EditEmailMenuIds.SAVE }
                .map { EditEmailEvent.Save(binding.editEmailEditText.text.toString()) }
        )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens only here, so the accessors, events and applyState() must not run
        // before inflation finishes, or the lateinit property throws.
        binding = EditEmailBinding.bind(this)
        binding.editEmailEditText.requestFocus()
        showKeyboard()
    }

    override fun render(state: EditEmailState) = applyState(state)

    fun applyState(state: EditEmailState) {
        binding.editEmailInputLayout.isEnabled = state.inputEnabled
        // Expects the toolbar menu to already contain the SAVE item.
        binding.editEmailToolbar.menu.findItem(EditEmailMenuIds.SAVE).isEnabled = state.saveEnabled
        // GONE rather than INVISIBLE, so the bar takes no layout space when not loading.
        binding.editEmailProgressBar.visibility = if(state.loading) View.VISIBLE else View.GONE
    }

    fun setEmail(email: String) {
        // setText also triggers textChanges, so collectors receive an InputChanged event with this
        // value.
        binding.editEmailEditText.setText(email)
        binding.editEmailEditText.setSelection(email.length)
    }
}
