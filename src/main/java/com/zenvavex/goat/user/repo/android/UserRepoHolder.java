/*
 * Empty final class in the user repository package; it declares no fields or methods.
 */
package com.zenvavex.goat.user.repo.android;

public final class UserRepoHolder {

}
