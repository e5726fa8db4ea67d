/*
 * Gson model for a place lookup result, holding its address components and a geometry whose
 * location is reached through Geometry.getLocation.
 */
package com.zenvavex.goat.models.domain.place;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceResult {

	@SerializedName("address_components")
	private ArrayList<AddressComponent> addressComponents;
	@SerializedName("geometry")
	private Geometry geometry;

	public ArrayList<AddressComponent> getAddressComponents() {
		return addressComponents;
	}

	public Geometry getGeometry() {
		return geometry;
	}

}
