package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.inject.core.AppComponent

/**
 * Resolves this app component's UserRepoComponent through UserRepositoryProvider.getInstance.
 */
fun <C : AppComponent> C.toUserRepoComponent(): UserRepoComponent {
  return UserRepositoryProvider.getInstance(this)
}
