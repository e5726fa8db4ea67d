/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.contest.di;

public final class ContestDiPlaceholder04 {
}
