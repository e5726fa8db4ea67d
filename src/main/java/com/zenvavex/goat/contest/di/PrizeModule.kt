/*
 * Carries the prize that seeds the ticket-entry child graph.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

class PrizeModule(val prize: ContestRoundEntity.Prize)
