/*
 * Declares a component that exposes the dark room repository, plus a factory building it from
 * Android dependencies and the dark room API component.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.darkroom.api.DarkRoomApiComponent
import com.zenvavex.goat.inject.android.AndroidDependencies

interface DarkRoomAndroidComponent: DarkRoomAndroidRepo {

  interface DarkRoomAndroidComponentFactory {
    fun create(androidComponent: AndroidDependencies, darkRoomComponent: DarkRoomApiComponent): DarkRoomAndroidComponent
  }
}
