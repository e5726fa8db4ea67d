/*
 * Dagger factory that builds a new StatesLoader on each get call, taking a fresh StatesRepository
 * from the provider every time; newInstance builds one from a repository already in hand.
 */
package com.zenvavex.goat.states;

import com.zenvavex.goat.repo.states.StatesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatesFactory implements Factory<StatesLoader> {
  private final Provider<StatesRepository> repositoryProvider;

  public StatesFactory(Provider<StatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static StatesFactory create(Provider<StatesRepository> repositoryProvider) {
    return new StatesFactory(repositoryProvider);
  }

  public static StatesLoader newInstance(StatesRepository repository) {
    return new StatesLoader(repository);
  }

  @Override
  public StatesLoader get() {
    return newInstance(repositoryProvider.get());
  }
}
