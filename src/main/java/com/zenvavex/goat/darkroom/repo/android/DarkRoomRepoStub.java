/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.zenvavex.goat.darkroom.repo.android;

public final class DarkRoomRepoStub {
}
