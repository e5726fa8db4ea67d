/*
 * Lets the dependency graph build GroupRepositoryImpl lazily. The factory keeps one provider per
 * constructor argument and resolves them only when get() runs, so no repository exists until one
 * is requested.
 */
package com.nortevan.spaces;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Dagger factory of GroupRepositoryImpl (used by the viewer component): each get() builds a new
 * GroupRepositoryImpl from the three providers, in its constructor order.
 */
public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
    /**
     * The providers are held rather than their values, so each get() asks them again and picks up
     * whatever scoping they apply.
     */
    private final Provider<SpacesService> apiProvider;

    private final Provider<PerimeterXHandler> perimeterXErrorHandlerProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    public GroupRepositoryImpl_Factory(Provider<SpacesService> apiProvider,
            Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        this.apiProvider = apiProvider;
        this.perimeterXErrorHandlerProvider = perimeterXErrorHandlerProvider;
        this.errorConverterProvider = errorConverterProvider;
    }

    /**
     * create only forwards to the constructor, with the arguments in the same order.
     */
    public static GroupRepositoryImpl_Factory create(Provider<SpacesService> apiProvider,
            Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
        return new GroupRepositoryImpl_Factory(apiProvider, perimeterXErrorHandlerProvider, errorConverterProvider);
    }

    /**
     * newInstance takes already resolved values and calls the GroupRepositoryImpl constructor.
     * get() goes through it too, so both paths build the repository the same way.
     */
    public static GroupRepositoryImpl newInstance(SpacesService api, PerimeterXHandler perimeterXErrorHandler,
            Converter<ResponseBody, ErrorResponse2> errorConverter) {
        return new GroupRepositoryImpl(api, perimeterXErrorHandler, errorConverter);
    }

    @Override
    public GroupRepositoryImpl get() {
        return newInstance(apiProvider.get(), perimeterXErrorHandlerProvider.get(), errorConverterProvider.get());
    }
}
