/*
 * Exposes the sign-in view layout's resource id as a constant for the conductor package.
 */
package com.nortevan.signin.conductor;

public final class SignInConductorLayoutIds {

  public static final int conductorLayoutId = R.layout.sign_in_view;
}
