/*
 * Each get call asks the repository provider again and wraps the result in a fresh
 * CurrentUserInteractorImpl, so nothing is cached between calls. The static createInteractor
 * builds the same interactor from a repository the caller already holds. The static create wraps a
 * provider so the factory can sit in a dependency graph.
 */
package com.zenvavex.goat.user.interactor;

import com.zenvavex.goat.user.repo.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/*
 Purpose:
    To get the information from repository and create interactor
*/

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepoInteractorFactory implements Factory<CurrentUserInteractorImpl> {
  private final Provider<UserRepository> repoProvider;

  public UserRepoInteractorFactory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CurrentUserInteractorImpl get() {
    return createInteractor(repoProvider.get());
  }

  public static UserRepoInteractorFactory create(Provider<UserRepository> repoProvider) {
    return new UserRepoInteractorFactory(repoProvider);
  }

  public static CurrentUserInteractorImpl createInteractor(UserRepository repo) {
    return new CurrentUserInteractorImpl(repo);
  }
}
