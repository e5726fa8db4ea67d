/*
 * Gathers the three view ids that RegistrationLayoutBinding looks up when it binds the
 * registration layout.
 */
package com.zenvavex.goat.registration;

public final class RegistrationViewIds {

    public static final int containerId = R.id.registration_content_container;

    public static final int toolbarId = R.id.registration_toolbar;

    public static final int includedId = R.id.fragment_size_selection;
}
