/*
 * Declares a final class with no declared fields or methods.
 */
package com.zenvavex.goat.regional.settings.conductor;

public final class ConductorAuxHolder {
}
