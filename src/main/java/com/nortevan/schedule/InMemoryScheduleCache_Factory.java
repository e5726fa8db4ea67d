/*
 * Supplies InMemoryScheduleCache with no dependencies. create() hands out one shared factory held
 * in a holder class that is initialized on first use, while get() and newInstance() make a new
 * cache on each call.
 */
package com.nortevan.schedule;

import dagger.internal.Factory;

public final class InMemoryScheduleCache_Factory implements Factory<InMemoryScheduleCache> {
    @Override public InMemoryScheduleCache get() {
        return newInstance();
    }

    public static InMemoryScheduleCache_Factory create() {
        return InMemoryScheduleCache_Factory.InstanceHolder.INSTANCE;
    }

    public static InMemoryScheduleCache newInstance() {
        return new InMemoryScheduleCache();
    }

    private static final class InstanceHolder {
        private static final InMemoryScheduleCache_Factory INSTANCE = new InMemoryScheduleCache_Factory();
    }
}
