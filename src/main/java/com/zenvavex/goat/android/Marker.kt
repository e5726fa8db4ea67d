/*
 * Declares Marker, an interface with no members.
 */
package com.zenvavex.goat.android

public interface Marker
