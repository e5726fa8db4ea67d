/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.contest.di;

public final class ContestModuleF {
}
