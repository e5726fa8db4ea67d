/*
 * Builds a component that hands out an SMSVerificationApi made from the Retrofit instance an
 * ApiConfig supplies. builder returns a factory whose create rejects a null config and constructs
 * the implementation. The implementation wires a Retrofit provider into SMSVerificationApiFactory
 * and wraps that factory in DoubleCheck. As a result, the API is created on the first getApi call
 * and the same instance is returned afterwards.
 */
package com.nortevan.sms.verification;

import com.zenvavex.goat.api2.ApiConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerSMSVerificationComponent {
    public static SMSVerificationComponent.SMSVerificationComponentFactory builder() {
        return new DaggerSMSVerificationComponentFactory();
    }

    private static final class DaggerSMSVerificationComponentFactory implements SMSVerificationComponent.SMSVerificationComponentFactory {
        @Override
        public SMSVerificationComponent create(ApiConfig api) {
            Preconditions.checkNotNull(api);
            return new SMSVerificationComponentImpl(api);
        }
    }

    private static final class SMSVerificationComponentImpl implements SMSVerificationComponent {
        private final SMSVerificationComponentImpl self = this;
        private Provider<Retrofit> retrofitProvider;
        private Provider<SMSVerificationApi> apiProvider;

        private SMSVerificationComponentImpl(ApiConfig api) {
            initialize(api);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApiConfig api) {
            // RetrofitProvider asks the config for Retrofit on each get, but behind the
            // DoubleCheck below it is reached at most once per component.
            this.retrofitProvider = new RetrofitProvider(api);
            // DoubleCheck stores the first value it obtains, using double-checked locking, so
            // every getApi call on this component returns that same instance.
            this.apiProvider = dagger.internal.DoubleCheck.provider(SMSVerificationApiFactory.create(retrofitProvider));
        }

        @Override
        public SMSVerificationApi getApi() {
            return apiProvider.get();
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig dependencies;

            RetrofitProvider(ApiConfig api) {
                this.dependencies = api;
            }

            @Override
            public Retrofit get() {
                // A null Retrofit from the config makes this throw NullPointerException, which
                // surfaces at the first getApi call rather than at create.
                return Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
            }
        }
    }
}
