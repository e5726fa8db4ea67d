/*
 * Implements the captcha view model factory. create draws a repository, an analytics listener and
 * an image loader from its providers. It combines them with the caller's SavedStateHandle into a
 * new DropCaptchaViewModel.
 */
package com.nortevan.captcha;

import androidx.lifecycle.SavedStateHandle;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.nortevan.imageloader.ImageLoader;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements DropCaptchaViewModel.Factory {
    private final Provider<DropCaptchaRepository> viewModelProvider;
    private final Provider<AnalyticsListener> analyticsProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public ViewModelProviderFactory(Provider<DropCaptchaRepository> viewModelProvider, Provider<AnalyticsListener> analyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.viewModelProvider = viewModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public DropCaptchaViewModel create(SavedStateHandle stateHandle) {
        // The providers are read on each create, so every view model gets whatever objects they
        // return at that moment.
        return new DropCaptchaViewModel(this.viewModelProvider.get(), this.analyticsProvider.get(), this.imageLoaderProvider.get(), stateHandle);
    }
}
