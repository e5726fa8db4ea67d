/*
 * Declares another empty final class, with no fields or methods.
 */
package com.zenvavex.goat.stylesnew.conductor;

public final class ConductorStub {
}
