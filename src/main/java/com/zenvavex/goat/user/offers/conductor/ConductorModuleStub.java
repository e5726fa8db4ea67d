/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.user.offers.conductor;

public final class ConductorModuleStub {}
