/*
 * Empty final class with no members, state or behaviour.
 */
package com.zenvavex.goat.grid.di;

public final class GridDiPlaceholderA {
}
