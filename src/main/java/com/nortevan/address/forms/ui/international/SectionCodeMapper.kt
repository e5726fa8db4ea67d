package com.nortevan.address.forms.ui.international

import com.nortevan.address.forms.ui.StringRes
import com.nortevan.utils.address.AddressSection

/**
 * Stateless; lookups go only through the companion.
 */
class SectionCodeMapper {
    companion object {
        // Label resource for an address section; one section's label depends on the country
        fun getLabelRes(sectionType: AddressSection, countryISOCode: String?): Int {
            // The when has no else branch, so every AddressSection value must be listed here.
            return when (sectionType) {
                // Matching is case-sensitive. Any code other than CN, JP or null, including an
                // unknown one, gets C.
                AddressSection.b -> if (countryISOCode == "CN") StringRes.B
                else if (countryISOCode == "JP") StringRes.D
                else if (countryISOCode == null) StringRes.A
                else StringRes.C
                AddressSection.A -> StringRes.o
                AddressSection.d -> StringRes.K
                AddressSection.c -> StringRes.r
                AddressSection.e -> StringRes.J
                AddressSection.f -> StringRes.y
                AddressSection.k -> StringRes.V
                AddressSection.h -> StringRes.U
                AddressSection.w -> StringRes.S
                AddressSection.g -> StringRes.Q
                AddressSection.s -> StringRes.w
                AddressSection.j -> StringRes.F
                // t and D share a label, as do p and o, and C and r.
                AddressSection.t -> StringRes.z
                AddressSection.D -> StringRes.z
                AddressSection.n -> StringRes.n
                AddressSection.q -> StringRes.L
                AddressSection.p -> StringRes.O
                AddressSection.u -> StringRes.X
                AddressSection.v -> StringRes.v
                AddressSection.x -> StringRes.P
                AddressSection.z -> StringRes.T
                AddressSection.y -> StringRes.R
                AddressSection.m -> StringRes.W
                AddressSection.o -> StringRes.O
                AddressSection.l -> StringRes.p
                AddressSection.C -> StringRes.u
                AddressSection.i -> StringRes.E
                AddressSection.B -> StringRes.x
                AddressSection.r -> StringRes.u
            }
        }
    }
}
