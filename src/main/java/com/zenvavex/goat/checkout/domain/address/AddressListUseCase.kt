/*
 * Reads the stored addresses on the IO scheduler and keeps only entries that have both a phone and
 * a country code, optionally limited to chosen types. It then moves the default address to the
 * front, can drop entries with matching postal fields, and maps the result to Address objects.
 */
package com.zenvavex.goat.checkout.domain.address

import com.zenvavex.goat.checkout.domain.mapper.toAddress
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.address.Address
import io.reactivex.Observable

class AddressListUseCase(private val addressRepository: AddressRepository) {
    fun getAddresses(defaultAddressId: Int, typeFilters: List<AddressType>?, distinct: Boolean): Observable<List<Address>> =
        addressRepository.getAll(true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { list ->
                val filtered: MutableList<AddressEntity> = when {
                    // With no filters, every entry that has a phone and a country code is kept.
                    // With filters, entries are grouped in filter order, so [A, B] yields all A
                    // entries and then all B entries, and a type listed twice yields its entries
                    // twice.
                    typeFilters.isNullOrEmpty() -> list.filter { it.phone != null && it.countryCode != null }
                    else -> typeFilters.flatMap { type ->
                        list.filter { it.addressType == type && it.phone != null && it.countryCode != null }
                    }
                }.toMutableList()

                // If the default id was filtered out or never present, the list order is left
                // unchanged.
                val default = filtered.find { it.id == defaultAddressId }
                if (default != null) {
                    filtered.remove(default)
                    filtered.add(0, default)
                }
                // distinctBy keeps the first entry for each key, so the default address at index 0
                // wins over any entries that match it.
                val finalList = if (distinct) {
                    filtered.distinctBy {
                        it.getAddressKey()
                    }
                } else {
                    filtered
                }
                finalList.map { it.toAddress() }
            }
            .toObservable()

    // Key over the postal fields, used to drop duplicate addresses
    private fun AddressEntity.getAddressKey(): Int {
        val line1Hash = (address1.hashCode() xor 1000003) * 1000003
        val line2 = address2
        // A null address2, state or postal code is skipped in the xor chain, so the key is built
        // only from the fields that are present.
        val cityHash = (if (line2 != null) line1Hash * 1000003 xor line2.hashCode() else line1Hash) * 1000003 xor city.hashCode()
        val stateName = state
        val stateHash = (if (stateName != null) cityHash * 1000003 xor stateName.hashCode() else cityHash) * 1000003
        val zip = postalCode
        val postalHash = (if (zip != null) stateHash xor zip.hashCode() else stateHash) * 1000003
        return country.hashCode() xor postalHash
    }
}
