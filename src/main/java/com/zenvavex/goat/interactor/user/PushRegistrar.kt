/*
 * Declares how a device identifier and locale get registered for push notifications.
 */
package com.zenvavex.goat.interactor.user

import java.util.Locale

interface PushRegistrar
{
  fun registerDevice(identifier: String, locale: Locale)
}
