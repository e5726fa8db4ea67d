/*
 * Empty final class; it declares no bindings, fields or methods of its own.
 */
package com.zenvavex.goat.user.repo.android;

public final class UserRepoModule {

}
