/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.micropost.repo.android;

public final class MicropostRepoDefaults {
}
