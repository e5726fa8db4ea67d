/*
 * Supplies the headless OTPublishersHeadlessSDK by taking a Context from its provider and passing
 * it to AndroidModule.createOneTrustSdk. The module is called again on every get(), and a null
 * result from it becomes an error instead of being returned.
 */
package com.zenvavex.goat.inject.android;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTrustSdkProvider
        implements Factory<OTPublishersHeadlessSDK> {
    private final javax.inject.Provider<Context> contextProvider;

    public OneTrustSdkProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static OneTrustSdkProvider create(javax.inject.Provider<Context> contextProvider) {
        return new OneTrustSdkProvider(contextProvider);
    }

    public static OTPublishersHeadlessSDK provideOneTrustSdk(Context context) {
        // Throws rather than returning null when the module yields no SDK.
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.createOneTrustSdk(context));
    }

    @Override
    public OTPublishersHeadlessSDK get() {
        return provideOneTrustSdk(contextProvider.get());
    }
}
