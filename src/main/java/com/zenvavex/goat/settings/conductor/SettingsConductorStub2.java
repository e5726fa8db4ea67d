/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.settings.conductor;

public final class SettingsConductorStub2 {
}
