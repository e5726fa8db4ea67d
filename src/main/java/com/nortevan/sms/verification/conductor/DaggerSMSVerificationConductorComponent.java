/*
 * Assembles SmsVerificationViewModel instances from values given once at creation. builder returns
 * a factory whose create null-checks its six arguments and stores them in a component.
 * getPresenter passes the stored region, code and flag to a new view model, together with the
 * coordinator and a repository. The repository is built from the parent component's API and the
 * core component's error handler and error converter. Nothing is cached, so each getPresenter call
 * produces a fresh view model and a fresh repository that read those dependencies at that moment.
 */
package com.nortevan.sms.verification.conductor;

import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.sms.verification.SMSVerificationApiComponent;
import com.nortevan.sms.verification.SMSVerificationCoordinator;
import com.nortevan.sms.verification.SMSVerificationRepositoryImpl;
import com.nortevan.sms.verification.SmsVerificationViewModel;
import dagger.internal.Preconditions;

public final class DaggerSMSVerificationConductorComponent {
    public static SMSVerificationConductorComponent.SMSVerificationConductorComponentFactory builder() {
        return new DaggerSMSVerificationConductorComponentFactory();
    }

    private static final class DaggerSMSVerificationConductorComponentFactory implements SMSVerificationConductorComponent.SMSVerificationConductorComponentFactory {
        @Override
        public SMSVerificationConductorComponent create(SMSVerificationCoordinator callsite, String region, String code, boolean editable, SMSVerificationApiComponent parent, AppComponent coreComponent) {
            Preconditions.checkNotNull(callsite);
            Preconditions.checkNotNull(region);
            Preconditions.checkNotNull(code);
            Preconditions.checkNotNull(editable);
            Preconditions.checkNotNull(parent);
            Preconditions.checkNotNull(coreComponent);
            // The constructor takes the parent and core components first, unlike create's order.
            // region and code are both Strings and sit next to each other, so swapping them would
            // compile without complaint.
            return new ConductorComponentImpl(parent, coreComponent, callsite, region, code, editable);
        }
    }

    private static final class ConductorComponentImpl implements SMSVerificationConductorComponent {
        private final ConductorComponentImpl self = this;
        /**
         * Fields are named differently from create's parameters: requestConfig holds callsite,
         * token holds code, rememberDevice holds editable, and sessionStore holds parent.
         */
        private final SMSVerificationCoordinator requestConfig;
        private final String region;
        private final String token;
        private final Boolean rememberDevice;
        private final SMSVerificationApiComponent sessionStore;
        private final AppComponent coreComponent;

        private ConductorComponentImpl(SMSVerificationApiComponent sessionStore, AppComponent coreComponent, SMSVerificationCoordinator requestConfig, String region, String token, Boolean rememberDevice) {
            this.region = region;
            this.token = token;
            this.rememberDevice = rememberDevice;
            this.sessionStore = sessionStore;
            this.coreComponent = coreComponent;
            this.requestConfig = requestConfig;
        }

        @Override
        public SmsVerificationViewModel getPresenter() {
            // Builds a new view model and, through buildParams, a new repository on every call.
            // region, token and rememberDevice go to the constructor in that positional order.
            return new SmsVerificationViewModel(region, token, rememberDevice, buildParams(), requestConfig);
        }

        private SMSVerificationRepositoryImpl buildParams() {
            // Each dependency is fetched from its component at call time and must be non-null;
            // otherwise checkNotNullFromComponent throws NullPointerException before the
            // repository is created.
            return new SMSVerificationRepositoryImpl(Preconditions.checkNotNullFromComponent(sessionStore.getApi()), Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
        }
    }
}
