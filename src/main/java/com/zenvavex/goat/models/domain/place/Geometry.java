/*
 * Gson model for a "geometry" object, exposing only its nested "location".
 */
package com.zenvavex.goat.models.domain.place;

import com.google.gson.annotations.SerializedName;

public class Geometry {
	
	@SerializedName("location")
	private Location location;

	public Location getLocation() {
		return location;
	}
	
}
