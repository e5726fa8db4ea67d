package com.nortevan.collections.repo.android;

/**
 * An empty final class with no fields or methods; only its type exists.
 */
public final class RepoMarkerOne {
}
