package com.zenvavex.goat.checkout.ui.promocode;

import android.content.res.Resources;

import dagger.MembersInjector;

/**
 * Writes resources straight into the controller field, which must stay visible from this package.
 */
public final class PromoCodeMembersInjector implements MembersInjector<PromoCodeController> {

    public static void injectResources(PromoCodeController promoCodeController, Resources resources) {
        promoCodeController.resources = resources;
    }
}
