package com.nortevan.schedulers;

import dagger.internal.Factory;
import dagger.internal.f;

import io.reactivex.b0;

public final class ProvidedSchedulerProvider implements Factory<b0> {
    @Override
    public b0 get() {
        return provideScheduler();
    }

    /**
     * Reads RxSchedulers.mainThread() on each call, unlike SchedulerProvider's io().
     */
    public static b0 provideScheduler() {
        return f.e(RxSchedulers.mainThread());
    }
}
