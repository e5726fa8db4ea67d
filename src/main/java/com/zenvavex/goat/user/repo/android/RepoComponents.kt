package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.inject.core.AppComponent

/**
 * Resolves this app component's UserRepoComponent through UserRepositoryAppScope.singleton.
 */
fun <C : AppComponent> C.toUserRepoComponent(): UserRepoComponent {
  return UserRepositoryAppScope.singleton.get(this)
}
