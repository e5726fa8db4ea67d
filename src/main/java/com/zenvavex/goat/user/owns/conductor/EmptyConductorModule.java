/*
 * Empty final class: no fields, methods or declared constructors.
 */
package com.zenvavex.goat.user.owns.conductor;

public final class EmptyConductorModule {
}
