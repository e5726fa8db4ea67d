package com.zenvavex.goat.models.feedviewmodels;

/**
 * Cannot be instantiated.
 */
public final class R {
	private R() {
	}
}
