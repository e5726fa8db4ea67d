/*
 * Process-wide lazy singleton passing UserChangeEvent markers from postEvent to current getEvents
 * subscribers. Its PublishSubject replays nothing, so subscribers only see events posted after
 * they subscribe.
 */
package com.zenvavex.goat.base.eventbus.user;

import io.reactivex.Observable;

public class UserChangeEventBus {
  private static UserChangeEventBus instance;

  public static UserChangeEventBus getInstance() {
    if (instance == null) {
      instance = new UserChangeEventBus();
    }
    return instance;
  }

  private final io.reactivex.subjects.PublishSubject<UserChangeEvent> subject = io.reactivex.subjects.PublishSubject.create();

  public Observable<UserChangeEvent> getEvents() {
    return subject;
  }

  public void postEvent(UserChangeEvent event) {
    subject.onNext(event);
  }

}
