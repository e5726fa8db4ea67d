/*
 * Exposes the registration layout resource id as a public constant.
 */
package com.zenvavex.goat.registration;

public final class RegistrationLayoutId {

    public static final int layoutId = R.layout.registration_layout;

}
