/*
 * Contract for a component that can supply a SplashViewModel.
 */
package com.zenvavex.goat.dagger.context

import com.zenvavex.goat.splash.domain.SplashViewModel

interface SplashDependencies {
    fun splashModel(): SplashViewModel
}
