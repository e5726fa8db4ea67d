/*
 * Supplies a kotlinx.serialization Json from the JSON module. The factory itself is one shared
 * instance held in a nested class, but each get() asks the module again.
 */
package com.nortevan.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonProvider_Factory implements Factory<kotlinx.serialization.json.Json> {
  public static JsonProvider_Factory create() {
    return JsonProvider_Factory.InstanceHolder.INSTANCE;
  }

  public static kotlinx.serialization.json.Json provideJson() {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideJson());
  }

  @Override
  public kotlinx.serialization.json.Json get() {
    return provideJson();
  }

  private static final class InstanceHolder {
    /**
     * Class loading creates this on the first create() call.
     */
    private static final JsonProvider_Factory INSTANCE = new JsonProvider_Factory();
  }
}
