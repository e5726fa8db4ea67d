/*
 * Registers the device identifier for push through the Zendesk SDK's push registration provider
 * and logs success; the locale argument is not passed on.
 */
package com.zenvavex.goat.interactor.user

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.Locale
import timber.log.Timber
import zendesk.core.Zendesk

class ZendeskPushRegistrar: PushRegistrar
{
  override fun registerDevice(identifier: String, locale: Locale) {
    // The safe calls turn the whole registration into a no-op when the provider or its push
    // registration provider is null.
    Zendesk.INSTANCE.provider()
      ?.pushRegistrationProvider()
      ?.registerWithDeviceIdentifier(
        identifier,
        object : ZendeskCallback<String>() {
          override fun onSuccess(pushRegistrationResponse: String) {
            Timber.d("Zendesk push notification registered")
          }
          override fun onError(errorResponse: ErrorResponse) {
          }
        }
      )
  }
}
