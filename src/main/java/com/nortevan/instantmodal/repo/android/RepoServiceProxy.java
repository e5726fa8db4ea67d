/*
 * Empty final class with no members, fields or behaviour.
 */
package com.nortevan.instantmodal.repo.android;

public final class RepoServiceProxy {
}
