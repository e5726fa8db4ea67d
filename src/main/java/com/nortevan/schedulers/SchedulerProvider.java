/*
 * Supplies the scheduler from RxSchedulers.io(), throwing NullPointerException if it is null.
 * create() returns one shared factory built on first use through the holder class, and each get()
 * asks RxSchedulers again.
 */
package com.nortevan.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerProvider implements Factory<Scheduler> {
    @Override
    public Scheduler get() {
        return provideScheduler();
    }

    public static SchedulerProvider create() {
        return SchedulerProvider.InstanceHolder.INSTANCE;
    }

    public static Scheduler provideScheduler() {
        return Preconditions.checkNotNullFromProvides(RxSchedulers.io());
    }

    private static final class InstanceHolder {
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
