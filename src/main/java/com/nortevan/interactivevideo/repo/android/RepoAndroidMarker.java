/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.interactivevideo.repo.android;

public final class RepoAndroidMarker {

}
