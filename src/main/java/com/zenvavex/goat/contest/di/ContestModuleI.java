/*
 * An empty final class: no fields, constructors or methods declared.
 */
package com.zenvavex.goat.contest.di;

public final class ContestModuleI {
}
