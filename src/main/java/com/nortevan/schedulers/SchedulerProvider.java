package com.nortevan.schedulers;

import dagger.internal.Factory;
import dagger.internal.f;

import io.reactivex.b0;

public final class SchedulerProvider implements Factory<b0> {
    @Override
    public b0 get() {
        return provideScheduler();
    }

    public static SchedulerProvider create() {
        return SchedulerProvider.InstanceHolder.INSTANCE;
    }

    /**
     * Reads RxSchedulers.io() on each call, passing it through f.e; create() always returns the
     * same factory.
     */
    public static b0 provideScheduler() {
        return f.e(RxSchedulers.io());
    }

    private static final class InstanceHolder {
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
