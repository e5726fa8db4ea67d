/*
 * Builds a PubNubAuthRepository around an AuthTokenRepository. get() asks the injected provider
 * for a token repository on every call and wraps it in a new PubNubAuthRepository, while the
 * static newInstance lets callers pass the token repository directly, without a provider.
 */
package com.nortevan.pubnubauth;

import com.nortevan.pubnub.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeClientFactory implements Factory<PubNubAuthRepository> {
   private final Provider<AuthTokenRepository> clientProvider;

   public RealtimeClientFactory(Provider<AuthTokenRepository> clientProvider) {
      this.clientProvider = clientProvider;
   }

   public static RealtimeClientFactory create(Provider<AuthTokenRepository> clientProvider) {
      return new RealtimeClientFactory(clientProvider);
   }

   public static PubNubAuthRepository newInstance(AuthTokenRepository client) {
      return new PubNubAuthRepository(client);
   }

   @Override
   public PubNubAuthRepository get() {
      return newInstance(this.clientProvider.get());
   }
}
