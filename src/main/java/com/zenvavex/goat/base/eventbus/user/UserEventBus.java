/*
 * Process-wide lazy singleton relaying UserEvent markers from postEvent to current getEvents
 * subscribers. A PublishSubject keeps no history, so late subscribers miss earlier events.
 */
package com.zenvavex.goat.base.eventbus.user;

import io.reactivex.Observable;

public class UserEventBus {
  private static UserEventBus instance;

  public static UserEventBus getInstance() {
    if (instance == null) {
      instance = new UserEventBus();
    }
    return instance;
  }

  private final io.reactivex.subjects.PublishSubject<UserEvent> subject = io.reactivex.subjects.PublishSubject.create();

  public Observable<UserEvent> getEvents() {
    return subject;
  }

  public void postEvent(UserEvent event) {
    subject.onNext(event);
  }
}
