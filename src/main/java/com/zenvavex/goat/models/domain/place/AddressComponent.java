package com.zenvavex.goat.models.domain.place;

/**
 * One entry of a place's "address_components".
 */
public class AddressComponent {
}
