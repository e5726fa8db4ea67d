package com.nortevan.collections.repo.android;

/**
 * An empty final class with no fields or methods; it carries only its type.
 */
public final class RepoMarkerTwo {
}
