/*
 * Holds a repository but adds no members beyond WantsInteractor.
 */
package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository

class WantsInteractorImpl(private val repository: WantsRepository) : WantsInteractor
