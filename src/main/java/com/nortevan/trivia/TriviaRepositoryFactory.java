/*
 * Dagger factory that builds a RemoteTriviaRepository from a TriviaApiClient provider; get() asks
 * the provider on every call and returns a fresh repository, while newInstance builds one directly
 * from a client already in hand.
 */
package com.nortevan.trivia;

import com.nortevan.trivia.api.TriviaApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriviaRepositoryFactory implements Factory<RemoteTriviaRepository> {
  private final Provider<TriviaApiClient> apiProvider;

  public TriviaRepositoryFactory(Provider<TriviaApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteTriviaRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TriviaRepositoryFactory create(Provider<TriviaApiClient> apiProvider) {
    return new TriviaRepositoryFactory(apiProvider);
  }

  public static RemoteTriviaRepository newInstance(TriviaApiClient api) {
    return new RemoteTriviaRepository(api);
  }
}
