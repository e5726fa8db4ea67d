package com.zenvavex.goat.models.domain.place;

/**
 * The "location" object of a place's geometry.
 */
public class Location {
}
