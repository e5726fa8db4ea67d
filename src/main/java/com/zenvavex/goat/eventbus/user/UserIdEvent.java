/*
 * Wraps a single int user id, set once by the constructor.
 */
package com.zenvavex.goat.eventbus.user;

public class UserIdEvent {
  private int userId;

  public UserIdEvent(final int userId) {
    this.userId = userId;
  }
}
