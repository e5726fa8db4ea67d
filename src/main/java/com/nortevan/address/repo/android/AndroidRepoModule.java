/*
 * Empty final class that declares no members and has no behavior.
 */
package com.nortevan.address.repo.android;

public final class AndroidRepoModule {}
