/*
 * Supplies a Retrofit Converter that turns a ResponseBody into ErrorResponse2, obtained from
 * ApiModule2.provideApiErrorConverter with the Retrofit resolved from retrofitProvider.
 */
package com.zenvavex.goat.dagger;

import okhttp3.ResponseBody;

import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ErrorConverterFactory implements Factory<Converter<ResponseBody, ErrorResponse2>> {
    private final Provider<Retrofit> retrofitProvider;

    public ErrorConverterFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Converter<ResponseBody, ErrorResponse2> get() {
        // The Retrofit is fetched on each call, so the converter follows whatever Retrofit the
        // provider yields; a null converter raises NullPointerException.
        return provideErrorConverter(this.retrofitProvider.get());
    }

    public static ErrorConverterFactory create(Provider<Retrofit> retrofitProvider) {
        return new ErrorConverterFactory(retrofitProvider);
    }

    public static Converter<ResponseBody, ErrorResponse2> provideErrorConverter(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideApiErrorConverter(retrofit));
    }
}
