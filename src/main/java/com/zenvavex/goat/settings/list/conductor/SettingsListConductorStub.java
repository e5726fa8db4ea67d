/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.settings.list.conductor;

public final class SettingsListConductorStub {
}
