package com.zenvavex.goat.credentials;

/**
 * Final and empty: no fields or methods, and it cannot be subclassed.
 */
public final class CredentialsMarker {}
