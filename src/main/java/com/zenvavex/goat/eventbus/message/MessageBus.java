/*
 * A lazily created singleton around an RxJava PublishSubject; post pushes each ProductOrWantEvent
 * to the observers subscribed at that moment.
 */
package com.zenvavex.goat.eventbus.message;

public class MessageBus {

	private static MessageBus instance = null;

	public static MessageBus getInstance() {
		if (instance == null) {
			instance = new MessageBus();
		}

		return instance;
	}

	private final io.reactivex.subjects.PublishSubject<ProductOrWantEvent> subject = io.reactivex.subjects.PublishSubject.create();

	public void post(ProductOrWantEvent object) {
		subject.onNext(object);
	}
}
