/*
 * Exposes the contest repository that the contest component supplies.
 */
package com.nortevan.raffle

import com.nortevan.repo.ContestRepository2

interface ContestRepoProvider {
    val contestRepository: ContestRepository2
}
