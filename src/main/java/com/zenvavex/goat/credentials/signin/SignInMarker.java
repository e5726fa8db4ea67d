/*
 * Empty final class with no members, state or behaviour.
 */
package com.zenvavex.goat.credentials.signin;

public final class SignInMarker {}
