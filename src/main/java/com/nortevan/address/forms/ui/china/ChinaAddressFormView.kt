/*
 * Renders a ChinaAddressFormsState onto an inflated China address form and exposes user input as
 * one stream of FormEvent values. Listeners on the radio buttons, text fields, district field
 * focus and ID image clicks are each turned into a Flow. Those flows are merged with an internal
 * MutableSharedFlow, which carries events from the district picker, the ID-card clear callback and
 * sendEvent. onFinishInflate must run before render or events are used, because it creates the
 * binding and the picker that both rely on. Text that render writes into the editors is seen by
 * their textChanges listeners, so it is reported back through events like typed input.
 */
package com.nortevan.address.forms.ui.china

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.chinaid.ui.view.ChineseIdCardNumberEditText
import com.zenvavex.goat.chinaid.ui.view.IdCardClearListener
import com.zenvavex.goat.enums.api.AddressType
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.nortevan.address.forms.presentation.ChinaAddressFormsState
import com.nortevan.address.forms.presentation.FormEvent
import com.nortevan.address.forms.ui.R
import com.nortevan.address.forms.ui.StringRes
import com.nortevan.address.forms.ui.ViewIds
import com.nortevan.address.forms.ui.databinding.ChinaAddressFormBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.utils.android.view.hideKeyboard
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * The two-argument constructor matches XML inflation. Implementing OnOptionsSelectListener lets
 * the district picker report choices straight to onOptionsSelect.
 */
class ChinaAddressFormView(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(
  context,
  attrs,
),
  ViewRenderer<ChinaAddressFormsState, FormEvent>, OnOptionsSelectListener {
  /**
   * Assigned in onFinishInflate; every view getter at the bottom reads it, so touching any view
   * earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ChinaAddressFormBinding
  /**
   * Holds one pending event so tryEmit can succeed without suspending while a collector is busy;
   * with no collector the event is dropped, and the tryEmit results here are never checked.
   */
  private val eventFlow = MutableSharedFlow<FormEvent>(
    extraBufferCapacity = 1
  )

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = ChinaAddressFormBinding.bind(this)
    // The district field is filled only through the picker, so focusing it must not open the
    // keyboard; focus instead emits Refreshed via districtFocusChanges.
    districtEditor.showSoftInputOnFocus = false
    districtSelector = OptionsPickerBuilder(context, this)
      .setSubmitColor(Color.BLACK)
      .setCancelColor(Color.BLACK)
      .setTextColorCenter(Color.BLACK)
      .setContentTextSize(18)
      .addOnCancelClickListener {
        // Cancelling the picker emits FormEvent.Submitted into the event stream.
        eventFlow.tryEmit(FormEvent.Submitted)
      }
      .build()
    idCardEditor.setListener(IdCardCompleteListener(idCardEditor, this))
  }

  /**
   * A nested class, not inner, so it takes the view explicitly in order to reach its private
   * eventFlow.
   */
  private class IdCardCompleteListener(
    private val idCardEditor: ChineseIdCardNumberEditText,
    private val view: ChinaAddressFormView,
  ) : IdCardClearListener {
    override fun onClear() {
      // clear focus from ID Card number edit text to move cursor away
      idCardEditor.rootView.requestFocus()
      // Emitted after focus moves, once the ID number has been cleared.
      view.eventFlow.tryEmit(FormEvent.Dismissed)
    }
  }

  /**
   * The indices follow the order of the three lists passed to setPicker in render; for example,
   * picking positions 2, 0 and 5 emits DistrictSelected(provinceNum = 2, cityNum = 0, areaNum =
   * 5).
   */
  override fun onOptionsSelect(
    options1: Int,
    options2: Int,
    options3: Int,
    v: View?,
  ) {
    eventFlow.tryEmit(
      FormEvent.DistrictSelected(
        provinceNum = options1,
        cityNum = options2,
        areaNum = options3,
      )
    )
  }

  override fun render(viewState: ChinaAddressFormsState) {
    // Only RETURN addresses strip the ID editor's drawables; other types leave whatever drawables
    // it already has.
    if (viewState.addressType == AddressType.RETURN) {
      idCardEditor.setCompoundDrawablesRelative(null, null, null, null)
    }

    // Checking a button here also fires its checkedChanges listener, so the state's citizenship
    // comes back out as a CitizenChecked event.
    when (viewState.isCitizen) {
      true -> citizenRadioBtn.isChecked = true
      false -> nonCitizenRadioBtn.isChecked = true
    }

    // default Chinese resident radio button text
    if (citizenRadioBtn.text.isEmpty()) {
      citizenRadioBtn.text = when (viewState.showNewTabStrings) {
        true -> context.getString(StringRes.citizenRadioTextNewTab)
        false -> context.getString(StringRes.citizenRadioText)
      }
    }

    // default non-Chinese resident radio button text
    if (nonCitizenRadioBtn.text.isEmpty()) {
      nonCitizenRadioBtn.text = when (viewState.showNewTabStrings) {
        true -> context.getString(StringRes.nonCitizenRadioTextNewTab)
        false -> context.getString(StringRes.nonCitizenRadioText)
      }
    }

    // for old Chinese ID input field
    idCardInputLayout.visibility = when {
      // Reads isChecked after the block above has set it, so this follows the current state rather
      // than the previous render.
      citizenRadioBtn.isChecked && viewState.showOldChineseIdInputField -> View.VISIBLE
      else -> View.GONE
    }

    // Chinese ID image capture group
    chineseIdGroup.visibility = when {
      citizenRadioBtn.isChecked && viewState.showChineseIdImageCaptureView -> View.VISIBLE
      else -> View.GONE
    }

    // initialize address edit text layout hint
    if (addressLayout.hint.isNullOrEmpty()) addressLayout.hint = resources?.getString(StringRes.addressHint)

    // updated values for ID, family name, full name
    // reset the case of checkbox value changed
    if (viewState.isCitizenChangedFlag) {
      // Everything in this block changes only when isCitizenChangedFlag is set; otherwise these
      // views keep their previous hint, visibility and focus order.
      idCardInputLayout.hint = when (viewState.isCitizen) {
        true -> resources.getString(StringRes.idCardHintCitizen)
        false -> resources.getString(StringRes.idCardHintNonCitizen)
      }

      familyNameLayout.visibility = when (viewState.isCitizen) {
        true -> View.VISIBLE
        false -> View.GONE
      }

      givenNameLayout.visibility = when (viewState.isCitizen) {
        true -> View.VISIBLE
        false -> View.GONE
      }

      fullLegalNameLayout.visibility = when (viewState.isCitizen) {
        // INVISIBLE keeps the full-name field's space in the layout for citizens, while the family
        // and given name fields use GONE and collapse.
        true -> View.INVISIBLE
        false -> View.VISIBLE
      }

      idCardEditor.nextFocusDownId = when (viewState.isCitizen) {
        true -> ViewIds.third_input
        false -> ViewIds.fourth_input
      }
    }

    // updated Chinese district values
    val districtLabel = viewState.province
    // Text is written only with both a province and a non-blank city; province name P, city C and
    // area A give "P C A", and a blank area leaves a trailing space.
    if (viewState.city.isNotBlank() &&
      districtLabel != null
    ) {
      districtEditor.setText("${districtLabel.name} ${viewState.city} ${viewState.area}")
    }

    // Only non-blank values are copied, so an empty field in the state does not wipe what the user
    // has typed.
    if (viewState.isUpdate) {
      if (viewState.fullName.isNotBlank()) fullLegalNameEditor.setText(viewState.fullName)
      if (viewState.streetAddress.isNotBlank()) addressEditor.setText(viewState.streetAddress)
      if (viewState.phoneNumber.isNotBlank()) phoneNumberEditor.setText(viewState.phoneNumber)
    }

    // Stores the province object on the address editor; with no province the earlier tag stays.
    if (districtLabel != null) addressEditor.tag = districtLabel

    // updated validation messages
    val citizenMessage = when (viewState.showCitizenIdError) {
      true -> resources.getString(StringRes.idCardError)
      false -> null
    }

    when (citizenMessage == null) {
      true -> idCardInputLayout.isErrorEnabled = false
      false -> idCardInputLayout.error = citizenMessage
    }

    val fullName = when (viewState.showFullNameError) {
      true -> resources.getString(StringRes.fullLegalNameError)
      false -> null
    }

    when (fullName == null) {
      true -> fullLegalNameLayout.isErrorEnabled = false
      false -> fullLegalNameLayout.error = fullName
    }

    val familyName = when (viewState.showFamilyNameError) {
      true -> resources.getString(StringRes.familyNameError)
      false -> null
    }

    when (familyName == null) {
      true -> familyNameLayout.isErrorEnabled = false
      false -> familyNameLayout.error = familyName
    }

    val givenName = when (viewState.showGivenNameError) {
      true -> resources.getString(StringRes.givenNameError)
      false -> null
    }

    when (givenName == null) {
      true -> givenNameLayout.isErrorEnabled = false
      false -> givenNameLayout.error = givenName
    }

    val address = when (viewState.showStreetAddressError) {
      true -> resources.getString(StringRes.addressError)
      false -> null
    }

    when (address == null) {
      true -> addressLayout.isErrorEnabled = false
      false -> addressLayout.error = address
    }

    val phoneNumber = when (viewState.showPhoneNumberError) {
      true -> resources.getString(StringRes.phoneNumberError)
      false -> null
    }

    when (phoneNumber == null) {
      true -> phoneNumberLayout.isErrorEnabled = false
      false -> phoneNumberLayout.error = phoneNumber
    }

    val districtError = when (viewState.showDistrictError) {
      true -> resources.getString(StringRes.districtError)
      false -> null
    }

    when (districtError == null) {
      true -> districtLayout.isErrorEnabled = false
      false -> districtLayout.error = districtError
    }

    // show picker view for Chinese district selection
    if (viewState.showDistrictSelector) {
      // The keyboard is hidden first because the picker covers the form; the lists are reloaded on
      // every show, so the picker always shows the state's current data.
      hideKeyboard()
      districtSelector.setPicker(viewState.provinceList, viewState.citiesList, viewState.areaList)
      districtSelector.show()
    }
  }

  /**
   * Lets the host push a save request into the same stream as the widget events.
   */
  fun sendEvent(event: FormEvent.SaveAddressForm) {
    eventFlow.tryEmit(event)
  }

  /**
   * Each read of this getter builds a new merged flow shared in a new MainScope. WhileSubscribed
   * attaches the widget listeners only while something collects, and replay 0 means a late
   * collector misses earlier events.
   */
  override val events: SharedFlow<FormEvent>
    get() =
      merge(
        citizenCheckedChanges(),
        nonCitizenCheckedChanges(),
        districtFocusChanges(),
        phoneNumberChanges(),
        fullLegalNameChanges(),
        familyNameChanges(),
        givenNameChanges(),
        streetAddressChanges(),
        chinaIdCardNumberChanges(),
        chinaIdCardClicks(),
        eventFlow.asSharedFlow(),
      ).shareIn(
        scope = MainScope(),
        started = SharingStarted.WhileSubscribed(),
        replay = 0,
      )

  private fun citizenCheckedChanges(): Flow<FormEvent.CitizenChecked> {
    // filter { it } passes only checks, so unchecking emits nothing and this always yields
    // CitizenChecked(true).
    return citizenRadioBtn
      .checkedChanges()
      .filter { it }
      .map {
        FormEvent.CitizenChecked(it)
      }
  }

  private fun nonCitizenCheckedChanges(): Flow<FormEvent.CitizenChecked> {
    // Checking the non-citizen button reports citizenship as false; unchecking it is ignored.
    return nonCitizenRadioBtn
      .checkedChanges()
      .filter { it }
      .map {
        FormEvent.CitizenChecked(false)
      }
  }

  // district picker view
  private fun districtFocusChanges(): Flow<FormEvent.Refreshed> {
    // Only gaining focus emits Refreshed; losing focus is filtered out.
    return districtEditor
      .focusChanges()
      .filter { it }
      .map {
        FormEvent.Refreshed
      }
  }

  private fun phoneNumberChanges(): Flow<FormEvent.PhoneNumberChanged> {
    // Emits one event per text change, carrying the whole current text as a String; the other
    // editor flows below follow the same pattern.
    return phoneNumberEditor
      .textChanges()
      .map {
        FormEvent.PhoneNumberChanged(it.toString())
      }
  }

  private fun fullLegalNameChanges(): Flow<FormEvent.FullNameChanged> {
    return fullLegalNameEditor
      .textChanges()
      .map {
        FormEvent.FullNameChanged(it.toString())
      }
  }

  private fun familyNameChanges(): Flow<FormEvent.FamilyNameChanged> {
    return familyNameEditor
      .textChanges()
      .map {
        FormEvent.FamilyNameChanged(it.toString())
      }
  }

  private fun givenNameChanges(): Flow<FormEvent.GivenNameChanged> {
    return givenNameEditor
      .textChanges()
      .map {
        FormEvent.GivenNameChanged(it.toString())
      }
  }

  private fun streetAddressChanges(): Flow<FormEvent.DetailAddressChanged> {
    return addressEditor
      .textChanges()
      .map {
        FormEvent.DetailAddressChanged(it.toString())
      }
  }

  private fun chinaIdCardNumberChanges(): Flow<FormEvent.ChinaIDChanged> {
    return idCardEditor
      .textChanges()
      .map {
        FormEvent.ChinaIDChanged(it.toString())
      }
  }

  private fun chinaIdCardClicks(): Flow<FormEvent.Initialized> {
    // Each tap on the ID image view emits Initialized.
    return chinaIdImageView
      .clicks()
      .map { FormEvent.Initialized }
  }

  /**
   * These getters read binding on every access, so they are valid only after onFinishInflate and
   * always return the views of the current binding.
   */
  private val chineseIdGroup get() = binding.firstGroup

  private val citizenRadioBtn get() = binding.firstOption

  private val nonCitizenRadioBtn get() = binding.secondOption

  private val idCardInputLayout get() = binding.idCardLayout

  private val idCardEditor get() = binding.idCardInput

  private val familyNameLayout get() = binding.thirdLayout

  private val fullLegalNameLayout get() = binding.fourthLayout

  private val familyNameEditor get() = binding.thirdInput

  private val givenNameEditor get() = binding.fifthInput

  private val fullLegalNameEditor get() = binding.fourthInput

  private val addressLayout get() = binding.firstLayout

  private val chinaIdImageView get() = binding.secondDivider

  private val districtLayout get() = binding.secondLayout

  private val districtEditor get() = binding.secondInput

  private val addressEditor get() = binding.firstInput

  private val phoneNumberEditor get() = binding.sixthInput

  private val phoneNumberLayout get() = binding.sixthLayout

  private val givenNameLayout get() = binding.fifthLayout

  /**
   * Created in onFinishInflate with this view as the select listener; render needs it whenever
   * showDistrictSelector is set.
   */
  private lateinit var districtSelector: OptionsPickerView<String>
}
