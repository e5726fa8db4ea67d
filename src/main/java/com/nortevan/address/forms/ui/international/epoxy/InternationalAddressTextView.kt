/*
 * Renders one free-text address section and keeps it in step with the form state in both
 * directions. Epoxy pushes a SectionViewState through the state setter, which sets the keyboard
 * type, phone prefix, info button and error text and writes the value. The text watcher reports
 * user edits back through the listener. Two flags keep the directions apart: programmaticChange
 * hides the view's own setText from the listener, and mutex stops one state update from
 * overwriting text the user just typed.
 */
package com.nortevan.address.forms.ui.international.epoxy

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.errors.ValidationError
import com.nortevan.address.forms.presentation.international.model.SectionViewState
import com.nortevan.address.forms.ui.StringRes
import com.nortevan.address.forms.ui.databinding.InternationalTextBinding
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class InternationalAddressTextView(
  context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

  private lateinit var binding: InternationalTextBinding
  var listener: TextListener? = null

  // Set before a programmatic setText so the resulting text change is not reported to the listener
  private val programmaticChange = AtomicBoolean(false)

  // Set to 1 while user input is pending, so the next state update does not overwrite the text
  internal val mutex = AtomicInteger(0)

  var state: SectionViewState? = null
    set(value) {
      // Input type is reassigned only when it differs from the current one; a null state or
      // another type falls back to plain text.
      when (value?.sectionType?.type) {
        com.nortevan.utils.address.FieldType.NUMBER -> {
          if (editText.inputType != InputType.TYPE_CLASS_NUMBER) editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        com.nortevan.utils.address.FieldType.TEXT -> {
          if (editText.inputType != InputType.TYPE_CLASS_TEXT) editText.inputType =
            InputType.TYPE_CLASS_TEXT
        }
        else -> editText.inputType = InputType.TYPE_CLASS_TEXT
      }
      // Phone number sections show the country's dialing code as a prefix, for example "+44" when
      // countryPhoneCode is 44; every other section clears it.
      if (value?.sectionType == com.nortevan.utils.address.AddressSection.PHONE_NUMBER) inputLayout.prefixText =
        "+${value?.country?.countryPhoneCode}"
      else inputLayout.prefixText = null

      // Example: the user types "A", so the watcher sets mutex to 1 and reports "A". If the next
      // state still holds "", that value is not written back and mutex returns to 0. A later
      // differing value then does replace the text.
      if (value?.value != editText.text.toString() && mutex.get() == 0) {
        programmaticChange.compareAndSet(false, true)
        editText.setText(value?.value)
      }
      // mutex is cleared on every state update, so it shields at most one update after user input.
      mutex.set(0)



      // The info button shows only for these three sections; its taps go to onInfoClicked.
      if (value?.sectionType == com.nortevan.utils.address.AddressSection.ID_CARD_NUMBER
        || value?.sectionType == com.nortevan.utils.address.AddressSection.CUSTOMS_CODE
        || value?.sectionType == com.nortevan.utils.address.AddressSection.TAX_ID
      ) {
        infoButton.visibility = VISIBLE
      } else {
        infoButton.visibility = GONE
      }

      // Error types without a message here, and no error at all, disable the error slot.
      val error = when (value?.textFieldError) {
        ValidationError.EMPTY -> resources.getString(StringRes.error_empty)
        ValidationError.CN_ID_CARD_AGE_BELOW_18 -> resources.getString(StringRes.error_cn_id_card_age_below_18)
        ValidationError.CN_ID_CARD_NOT_ENOUGH_CHARACTERS -> resources.getString(StringRes.error_cn_id_card_not_enough_characters)
        ValidationError.PHONE_NUMBER_INVALID -> resources.getString(StringRes.error_phone_number_invalid)
        ValidationError.NO_FIRST_LAST_NAME -> resources.getString(StringRes.error_no_first_last_name)
        ValidationError.NAME_NOT_FULL_CHINESE -> resources.getString(StringRes.error_name_not_full_chinese)
        ValidationError.INVALID_JAPANESE_NAME -> resources.getString(StringRes.error_invalid_japanese_name)
        else -> null
      }
      if (error == null) inputLayout.isErrorEnabled = false else inputLayout.error = error
      field = value
    }


  internal val editText: AutoCompleteTextView
    get() = binding.input

  internal val infoButton: ImageButton
    get() = binding.button

  internal val inputLayout: TextInputLayout
    get() = binding.layout

  override fun onClick(v: View?) {
    if (v == infoButton) {
      listener?.onInfoClicked(state!!.sectionType)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = InternationalTextBinding.bind(this)
    infoButton.setOnClickListener(this)
    editText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A flagged change is consumed here: the flag is cleared and nothing is reported, so only
        // the one change caused by setText is skipped.
        if (programmaticChange.get()) {
          programmaticChange.compareAndSet(true, false)
        } else {
          // Blank text does not set mutex, so after the user clears the field the next state
          // update can still rewrite it.
          if (!text.isNullOrBlank()) {
            mutex.set(1)
          }
          listener?.onFieldTextChanged(text.toString(), state!!.sectionType.field)
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable?) {}
    })
  }

  fun setTitle(title: CharSequence) {
    inputLayout.hint = title
  }

  internal interface TextListener {
    fun onInfoClicked(sectionType: com.nortevan.utils.address.AddressSection)
    fun onFieldTextChanged(text: String, fieldType: com.nortevan.utils.address.AddressField)
  }
}
