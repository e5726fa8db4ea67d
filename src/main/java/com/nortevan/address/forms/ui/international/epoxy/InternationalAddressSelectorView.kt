/*
 * Shows one address section as a field that reports taps to its listener, naming the tapped
 * section rather than handling typed input itself. Epoxy pushes a SectionViewState through the
 * state setter. The setter picks the keyboard type, shows an error only for an empty-field
 * validation error and writes the value into the field.
 */
package com.nortevan.address.forms.ui.international.epoxy

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.errors.ValidationError
import com.nortevan.address.forms.presentation.international.model.SectionViewState
import com.nortevan.address.forms.ui.StringRes
import com.nortevan.address.forms.ui.databinding.InternationalSelectorBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

internal class InternationalAddressSelectorView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(
  context,
  attrs
), View.OnClickListener {

  private lateinit var binding: InternationalSelectorBinding

  var listener: SelectorListener? = null

  var state: SectionViewState? = null
    set(value) {
      // NUMBER sections get a numeric keyboard; every other type, including a null state, gets the
      // visible-password text variation.
      when (value?.sectionType?.type) {
        com.nortevan.utils.address.FieldType.NUMBER -> editText.inputType = InputType.TYPE_CLASS_NUMBER
        else -> editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
      }

      val error = when (value?.textFieldError) {
        ValidationError.EMPTY -> resources.getString(StringRes.error_empty)
        else -> null
      }
      // Any error other than EMPTY, or no error at all, disables the error slot so no message from
      // an earlier state remains.
      if (error == null) inputLayout.isErrorEnabled = false else inputLayout.error = error
      editText.setText(value?.value)
      field = value
    }


  internal val editText: TextInputEditText
    get() = binding.input

  internal val inputLayout: TextInputLayout
    get() = binding.layout

  override fun onClick(v: View?) {
    // Only taps on the edit text are reported, and they require state to have been set.
    if (v == editText) {
      listener?.onSectionSelected(state!!.sectionType)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // editText and inputLayout read binding, so state, title and click handling work only after
    // this bind has run.
    binding = InternationalSelectorBinding.bind(this)
    editText.setOnClickListener(this)
  }

  fun setTitle(title: CharSequence) {
    this.inputLayout.hint = title
  }

  internal interface SelectorListener {
    fun onSectionSelected(sectionType: com.nortevan.utils.address.AddressSection)
  }
}
