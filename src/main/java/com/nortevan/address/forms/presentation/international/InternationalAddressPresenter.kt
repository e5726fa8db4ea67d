/*
 * Presenter for an international address form: it seeds a per-field state map from an existing
 * address, then turns UI events into state updates held in one StateHolder. Validation, the states
 * list, form-data output and completeness checks go to the InternationalFormHandler, and progress,
 * errors and info panels go to the InternationalFormView. Each handler reads the current snapshot
 * through stateHolder.value and either updates the map or passes the snapshot on. Events are
 * handled only while bind is running, and a district confirmation needs the province, city and
 * area lists that loadOptions stores.
 */
package com.nortevan.address.forms.presentation.international

import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.forms.presentation.international.model.FieldState
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.address.AddressField
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Takes the address being edited and its type; the type is passed through unchanged into the form
 * data built on refresh.
 */
class InternationalAddressPresenter(
    private val addressData: AddressData,
    private val addressType: AddressType,
    private val context: InternationalFormHandler,
    private val coordinator: InternationalFormView
) : Presenter<InternationalAddressFormState, InternationalFormEvent> {
    /**
     * Built once at construction, so the form starts from addressData before any event arrives;
     * every handler below reads and writes only this holder.
     */
    private val stateHolder = StateHolder(buildInitialState())
    override val states = stateHolder.states

    /**
     * Gives every AddressField entry a FieldState, so later map lookups by field type find an
     * entry.
     */
    private fun buildInitialState(): InternationalAddressFormState {
        val shouldSwitchCitizen = countryCodes.contains(addressData.country.isoCode)
        val fieldStateMap = AddressField.entries.associateWith { type ->
            when (type) {
                AddressField.NAME -> FieldState(value = addressData.address?.name, true)
                AddressField.ADDRESS1 -> FieldState(addressData.address?.address1, true)
                AddressField.ADDRESS2 -> FieldState(addressData.address?.address2, true)
                AddressField.CITY -> FieldState(addressData.address?.city, true)
                AddressField.STATE -> FieldState(addressData.address?.state, true)
                AddressField.POSTAL_CODE -> FieldState(addressData.address?.postalCode, true)
                // Removes a leading "+" plus the country phone code, e.g. "+4412345" with code 44
                // gives "12345"; a number without that prefix is kept as is.
                AddressField.PHONE -> FieldState(
                    addressData.address?.phone?.removePrefix("+${addressData.country.countryPhoneCode}"),
                    true
                )
                AddressField.DISTRICT -> FieldState(addressData.address?.district, true)
                // The ID card value starts empty whatever the stored address holds.
                AddressField.ID_CARD -> FieldState(value = "", true)
                // Joins state, city and district with spaces; the whole value is null when there
                // is no address.
                AddressField.STATE_CITY_DISTRICT -> FieldState(
                    addressData.address?.let {
                        "${it.state} ${it.city} ${it.district}"
                    },
                    true
                )
            }
        }
        return InternationalAddressFormState(
            addressData.country,
            fieldStateMap,
            shouldSwitchCitizen
        )
    }

    /**
     * coroutineScope suspends until the launched collection finishes, so this call stays suspended
     * for as long as events are collected.
     */
    override suspend fun bind(
        initialState: InternationalAddressFormState?,
        events: SharedFlow<InternationalFormEvent>
    ): Job = coroutineScope {
        launch {
            // onEach handles events one at a time in the order they are emitted, so each handler
            // sees the state left by the one before.
            events.onEach { event ->
                when (event) {
                    is InternationalFormEvent.Initialized -> stateHolder.updateState {
                        copy(showChinaDistrictSelector = false)
                    }

                    is InternationalFormEvent.BackClicked -> loadOptions()
                    is InternationalFormEvent.CitizenShipSwitched -> stateHolder.updateState {
                        copy(isCitizen = event.isCitizen)
                    }

                    is InternationalFormEvent.CountryChanged -> {
                        // Switching country clears the value of every field and sets the
                        // citizenship tab from the country list; isCitizen becomes false for
                        // listed countries and null otherwise.
                        stateHolder.updateState {
                            copy(
                                country = event.country,
                                fieldStateMap = fieldStateMap.mapValues { (type, state) ->
                                    FieldState(null, true)
                                },
                                shouldShowCitizenTab = countryCodes.contains(event.country.isoCode),
                                isCitizen = if (countryCodes.contains(event.country.isoCode)) false else null
                            )
                        }
                    }

                    is InternationalFormEvent.FieldValueChanged -> {
                        // Only the changed field is validated, against the country and citizenship
                        // in the same snapshot being updated.
                        stateHolder.updateState {
                            val map = fieldStateMap.toMutableMap()
                            val error = context.validateField(
                                event.value,
                                country.isoCode,
                                isCitizen,
                                event.fieldType
                            )
                            // The entry is always present because the map starts with every field
                            // and updates only replace values.
                            map[event.fieldType] = map[event.fieldType]!!
                                .copy(value = event.value, fieldError = error)
                            copy(fieldStateMap = map.toMap())
                        }
                        // Runs after the update, so the handler judges validity on the map that
                        // includes the new value.
                        context.emitFormValidity(stateHolder.value!!)
                    }

                    is InternationalFormEvent.Refreshed -> {
                        // The ID type is taken from the citizen rule when isCitizen is true and
                        // from the non-citizen rule when it is false or null; a country with no
                        // requirement gives a null idType.
                        val state = stateHolder.value!!
                        val customID = state.country.customerIdRequirement?.let {
                            if (state.isCitizen == true) it.citizen?.idType
                            else it.nonCitizen?.idType
                        }
                        // Blank street, city and phone fields become empty strings, and a blank
                        // postal code becomes "000000".
                        val map = state.fieldStateMap
                        context.setAddressFormData(
                            InternationalAddressFormData(
                                country = state.country,
                                idType = customID,
                                citizenId = map[AddressField.ID_CARD]?.value,
                                fullName = map[AddressField.NAME]?.value,
                                streetAddress1 = map[AddressField.ADDRESS1]?.value ?: "",
                                streetAddress2 = map[AddressField.ADDRESS2]?.value ?: "",
                                district = map[AddressField.DISTRICT]?.value,
                                city = map[AddressField.CITY]?.value ?: "",
                                state = map[AddressField.STATE]?.value,
                                postalCode = map[AddressField.POSTAL_CODE]?.value ?: "000000",
                                phoneNumber = map[AddressField.PHONE]?.value ?: "",
                                addressType = addressType
                            )
                        )
                    }

                    is InternationalFormEvent.ShowSectionInfo -> coordinator.showSectionInfo(
                        event.sectionType
                    )

                    is InternationalFormEvent.StateSelectorClicked -> coordinator.showProgress()
                    is InternationalFormEvent.StateSelected -> {
                        stateHolder.updateState {
                            val map = fieldStateMap.toMutableMap()
                            // Selecting a state from the list also clears any error shown on that
                            // field.
                            map[AddressField.STATE] =
                                map[AddressField.STATE]!!.copy(value = event.state.name, fieldError = null)
                            copy(fieldStateMap = map)
                        }
                        context.emitFormValidity(stateHolder.value!!)
                    }

                    is InternationalFormEvent.Submitted -> {
                        // An incomplete form revalidates every field with the snapshot's country
                        // and citizenship, so errors appear even on fields the user never touched.
                        val state = stateHolder.value!!
                        val status = context.isFormComplete(state)
                        if (!status) {
                            stateHolder.updateState {
                                val map = fieldStateMap.toMutableMap()
                                map.keys.forEach {
                                    val fieldState = map[it]!!
                                    val error = context.validateField(
                                        fieldState.value,
                                        state.country.isoCode,
                                        state.isCitizen,
                                        it
                                    )
                                    map[it] = fieldState.copy(fieldError = error)
                                }
                                copy(fieldStateMap = map.toMap())
                            }
                        } else {
                            // A complete form leads to one of two coordinator calls, chosen by
                            // citizenship and country code.
                            if (state.isCitizen == true && state.country.isoCode == "") {
                                coordinator.clearErrors()
                            } else {
                                coordinator.hideProgress()
                            }
                        }
                    }

                    is InternationalFormEvent.ChinaDistrictConfirmed -> {
                        // The province name comes from a fresh getStates call, while city and area
                        // come from the lists stored by loadOptions. For example, provinceNum 1,
                        // cityNum 0 and areaNum 2 read areaList[1][0][2].
                        val list = context.getStates()
                        val curState = stateHolder.value!!
                        val province = list[event.provinceNum].name
                        val city = curState.citiesList!![event.provinceNum][event.cityNum]
                        val area = curState.areaList!![event.provinceNum][event.cityNum][event.areaNum]
                        stateHolder.updateState {
                            val map = fieldStateMap.toMutableMap()
                            // All four fields are copied from the STATE entry, so they take its
                            // non-value properties, such as its error.
                            val baseItem =  map[AddressField.STATE]!!
                            map[AddressField.STATE] =
                                baseItem.copy(value = province)
                            map[AddressField.CITY] =
                                baseItem.copy(value = city)
                            map[AddressField.DISTRICT] =
                                baseItem.copy(value = area)
                            // The combined value is joined with no separator, e.g. province "A",
                            // city "B" and area "C" give "ABC".
                            map[AddressField.STATE_CITY_DISTRICT] =
                                baseItem.copy(value = "$province$city$area")
                            copy(fieldStateMap = map.toMap())
                        }
                        context.emitFormValidity(stateHolder.value!!)
                    }
                }
            }.launchIn(this)
        }
    }

    companion object {
        // ISO codes of countries whose form shows the citizenship switch
        private val countryCodes = arrayOf("", "")
    }

    /**
     * Splits the nested province → city → district tree into three lists that share indices,
     * stores them, then shows the district selector.
     */
    private suspend fun loadOptions() {
        val list = context.getStates()
        val provinceList: MutableList<String> = mutableListOf()
        val citiesList: MutableList<List<String>> = mutableListOf()
        val areaList: MutableList<List<List<String>>> = mutableListOf()
        // Keeps the indices aligned: provinceList[i] names province i, citiesList[i][j] is city j
        // of that province, and areaList[i][j] lists that city's districts.
        list.forEach { p ->
            provinceList.add(p.name)
            val cities: MutableList<String> = mutableListOf()
            val areas: MutableList<List<String>> = mutableListOf()
            p.cities.forEach { c ->
                cities.add(c.name)
                areas.add(c.districts.map { it.name })
            }
            citiesList.add(cities)
            areaList.add(areas)
        }
        stateHolder.updateState {
            copy(
                provinceList = provinceList,
                citiesList = citiesList,
                areaList = areaList,
                showChinaDistrictSelector = true
            )
        }
    }
}
