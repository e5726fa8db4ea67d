/*
 * Each get call asks the provider for a UserRepository at that moment and wraps it in a new
 * UserResultInteractorImpl, so nothing is cached. The static create wraps a provider for use in a
 * graph. The static createInteractor builds the same interactor directly from a repository already
 * at hand.
 */
package com.zenvavex.goat.user.interactor;

import com.zenvavex.goat.user.repo.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/*
Purpose :
    To get the information from repository and create interactor
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInteractorFactory implements Factory<UserResultInteractorImpl> {
  private final Provider<UserRepository> repoProvider;

  public UserInteractorFactory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserResultInteractorImpl get() {
    return createInteractor(repoProvider.get());
  }

  public static UserInteractorFactory create(Provider<UserRepository> repoProvider) {
    return new UserInteractorFactory(repoProvider);
  }

  public static UserResultInteractorImpl createInteractor(UserRepository repo) {
    return new UserResultInteractorImpl(repo);
  }
}
