/*
 * Empty final class: no fields or methods, only the implicit constructor.
 */
package com.zenvavex.goat.twofa.di;

public final class TwoFaDiHelper {
}
