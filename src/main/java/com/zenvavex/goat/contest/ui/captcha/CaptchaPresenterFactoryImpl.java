/*
 * Creates one SurpriseDropCaptchaViewModel per call, combining three provider-supplied
 * dependencies with a SavedStateHandle that only the caller supplies.
 */
package com.zenvavex.goat.contest.ui.captcha;

import androidx.lifecycle.SavedStateHandle;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.contest.interactor.BlackFridayInteractor;
import com.nortevan.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CaptchaPresenterFactoryImpl implements SurpriseDropCaptchaViewModel.Factory {
    private final Provider<BlackFridayInteractor> interactorProvider;
    private final Provider<AnalyticsListener> analyticsProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public CaptchaPresenterFactoryImpl(Provider<BlackFridayInteractor> interactorProvider, Provider<AnalyticsListener> analyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public SurpriseDropCaptchaViewModel create(SavedStateHandle savedStateHandle) {
        // Every create call draws fresh values from all three providers, in the order interactor,
        // analytics listener, image loader, and passes them ahead of the handle to the view model
        // constructor.
        return new SurpriseDropCaptchaViewModel(this.interactorProvider.get(), this.analyticsProvider.get(), this.imageLoaderProvider.get(), savedStateHandle);
    }
}
