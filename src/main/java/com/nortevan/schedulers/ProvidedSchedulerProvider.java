/*
 * Supplies the scheduler returned by RxSchedulers.mainThread(). Both get() and the static
 * provideScheduler() throw NullPointerException if that value is null.
 */
package com.nortevan.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvidedSchedulerProvider implements Factory<Scheduler> {
    @Override
    public Scheduler get() {
        return provideScheduler();
    }

    public static Scheduler provideScheduler() {
        return Preconditions.checkNotNullFromProvides(RxSchedulers.mainThread());
    }
}
