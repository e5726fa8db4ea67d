package com.zenvavex.goat.countries.repo.android;

/**
 * Final and empty: no fields or methods, and it cannot be subclassed.
 */
public final class CountriesRepoPlaceholder {}
