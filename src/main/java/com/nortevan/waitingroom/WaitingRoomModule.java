/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package com.nortevan.waitingroom;

public final class WaitingRoomModule {
}
