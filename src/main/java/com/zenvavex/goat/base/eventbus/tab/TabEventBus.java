/*
 * Process-wide lazy singleton relaying TabEvent objects from postEvent to current getEvents
 * subscribers. A PublishSubject keeps no history, so late subscribers miss earlier events.
 */
package com.zenvavex.goat.base.eventbus.tab;

import io.reactivex.Observable;

public class TabEventBus {
  private static TabEventBus instance;

  public static TabEventBus getInstance() {
    if (instance == null) {
      instance = new TabEventBus();
    }
    return instance;
  }

  private final io.reactivex.subjects.PublishSubject<TabEvent> subject = io.reactivex.subjects.PublishSubject.create();

  public Observable<TabEvent> getEvents() {
    return subject;
  }

  public void postEvent(TabEvent event) {
    subject.onNext(event);
  }

}
