package com.zenvavex.goat.legacy.bus.pager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChangeMainPagerEventBus {

    private static ChangeMainPagerEventBus instance;

    /**
     * Created on the first call, then the same instance is returned.
     */
    public static ChangeMainPagerEventBus getInstance(){
        if (instance == null) {
            instance = new ChangeMainPagerEventBus();
        }

        return instance;
    }

    private final PublishSubject<ChangeMainPagerEvent> subject;

    /**
     * The constructor is public, so other instances can exist. Each has its own subject and sees
     * only the events posted to it.
     */
    public ChangeMainPagerEventBus() {
        subject = PublishSubject.create();
    }

    /**
     * Emit the event over the bus which can be consumed by specific
     * subscribers.
     *
     * @param event the event to emit
     */
    public void postEvent(final ChangeMainPagerEvent event) {
        subject.onNext(event);
    }

    /**
     * @return an Observable for this bus, which can be used for subscribing
     * to notifications of new events of type ChangeMainPagerEvent.
     */
    public Observable<ChangeMainPagerEvent> getEvent() {
        return subject;
    }
}
