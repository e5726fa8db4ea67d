/*
 * A custom layout shows the edit-password screen state and turns user actions into a stream of
 * events. After inflation it binds its child views. Each state passed to render then sets the
 * progress bar, the submit menu item and the error text on both password fields. The events flow
 * merges toolbar back and submit clicks, focus loss on each field, and the combined text of both
 * fields. The binding is set only in onFinishInflate, so the view accessors, render and events
 * work only after inflation.
 */
package com.nortevan.profile.edit.password

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.edit.EditEmailMenuIds
import com.nortevan.profile.edit.EditErrorStrings
import com.nortevan.profile.edit.databinding.EditPasswordBinding
import com.nortevan.profile.edit.password.EditPasswordEvent.GoBack
import com.nortevan.profile.edit.password.EditPasswordEvent.InputsChanged
import com.nortevan.profile.edit.password.EditPasswordEvent.Submit
import com.nortevan.profile.edit.password.EditPasswordEvent.ValidateConfirmPassword
import com.nortevan.profile.edit.password.EditPasswordEvent.ValidateNewPassword
import com.nortevan.utils.android.view.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.itemClicks
import reactivecircus.flowbinding.appcompat.navigationClicks

internal class EditPasswordView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), ScreenView<EditPasswordState, EditPasswordEvent> {
    /**
     * Set in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditPasswordBinding
    internal val progressBar: ProgressBar get() = binding.editEmailProgressBar
    internal val toolbar: Toolbar get() = binding.editPasswordToolbar
    internal val newInputLayout: TextInputLayout get() = binding.editPasswordNewPasswordInputLayout
    internal val newEditText: TextInputEditText get() = binding.editPasswordNewPasswordEditText
    internal val confirmInputLayout: TextInputLayout get() = binding.editPasswordConfirmPasswordInputLayout
    internal val confirmEditText: TextInputEditText get() = binding.editPasswordConfirmPasswordEditText
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EditPasswordBinding.bind(this)
        // post queues the focus request to run after the current call returns, not during
        // inflation.
        post(::focusNewPassword)
        ViewUtils.prepare(this)
    }
    private fun focusNewPassword() {
        newEditText.requestFocus()
    }
    override fun render(state: EditPasswordState) = applyState(state)
    fun applyState(state: EditPasswordState) {
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // findItem returns null when the toolbar menu has no item with this id, and setting
        // isEnabled would then throw.
        toolbar.menu.findItem(EditEmailMenuIds.submit).isEnabled = state.isSaveEnabled
        // A null error clears any message the layout was showing.
        newInputLayout.error = if (state.isNewInvalid) resources.getString(EditErrorStrings.invalidNewPassword) else null
        confirmInputLayout.error = if (state.isConfirmInvalid) resources.getString(EditErrorStrings.invalidConfirmPassword) else null
    }
    /**
     * The getter builds a new merged flow on each read. combine emits only once both text flows
     * have emitted, and textChanges emits the current text when collection starts, so
     * InputsChanged fires at once with the initial values. The confirm-field and Submit events
     * read both fields' text at the moment they fire.
     */
    override val events: Flow<EditPasswordEvent> get() = merge(
        toolbar.navigationClicks().map { GoBack },
        newEditText.focusLosses().map { ValidateNewPassword(newEditText.text.toString()) },
        confirmEditText.focusLosses().map { ValidateConfirmPassword(newEditText.text.toString(), confirmEditText.text.toString()) },
        combine(
            newEditText.textChanges(), confirmEditText.textChanges(),
        ) { new, confirm -> InputsChanged(new.toString(), confirm.toString()) },
        toolbar.itemClicks()
            .filter { it.itemId == EditEmailMenuIds.submit }
            .map { Submit(newEditText.text.toString(), confirmEditText.text.toString()) }
    )
    // Emits only when the field loses focus.
    private fun EditText.focusLosses(): Flow<Boolean> = focusChanges().skipInitialValue().filter { !it }
}
