/*
 * post forwards each UserIdEvent into a PublishSubject held by the one lazily created instance,
 * reaching only observers already subscribed, with no replay.
 */
package com.zenvavex.goat.eventbus.user;

/**
 * A singleton event bus for {@link UserIdEvent}s.
 */
@Deprecated
public class UserEventBus {

  private static UserEventBus instance = null;

  public static UserEventBus getInstance() {
    if (instance == null) {
      instance = new UserEventBus();
    }

    return instance;
  }

  private final io.reactivex.subjects.PublishSubject<UserIdEvent> subject = io.reactivex.subjects.PublishSubject.create();

  public void post(UserIdEvent object) {
    subject.onNext(object);
  }
}
