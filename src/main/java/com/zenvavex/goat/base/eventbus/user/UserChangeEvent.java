/*
 * Fieldless marker event whose arrival alone is the signal.
 */
package com.zenvavex.goat.base.eventbus.user;

public class UserChangeEvent {
}
