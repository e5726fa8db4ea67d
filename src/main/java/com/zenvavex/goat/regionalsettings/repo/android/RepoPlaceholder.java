/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.zenvavex.goat.regionalsettings.repo.android;

public final class RepoPlaceholder { }
