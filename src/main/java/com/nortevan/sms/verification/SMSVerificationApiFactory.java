/*
 * Turns a Retrofit provider into a factory for SMSVerificationApi. get pulls a Retrofit from the
 * provider and hands it to provideApi. provideApi delegates construction to
 * SMSVerificationComponent.SMSVerificationApiProvider and throws if that returns null. Each get
 * call builds a new API object, so any caching has to happen in the caller, as the component does
 * with DoubleCheck.
 */
package com.nortevan.sms.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SMSVerificationApiFactory implements Factory<SMSVerificationApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SMSVerificationApiFactory(final Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SMSVerificationApiFactory create(final Provider<Retrofit> retrofitProvider) {
        return new SMSVerificationApiFactory(retrofitProvider);
    }

    @Override
    public SMSVerificationApi get() {
        return provideApi(retrofitProvider.get());
    }

    public static SMSVerificationApi provideApi(final Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SMSVerificationComponent.SMSVerificationApiProvider.createSMSVerificationApi(retrofit));
    }
}
