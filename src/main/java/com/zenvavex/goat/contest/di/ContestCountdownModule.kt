/*
 * Carries the contest start time that seeds the countdown child graph.
 */
package com.zenvavex.goat.contest.di

import org.joda.time.DateTime

class ContestCountdownModule(val contestStartTime: DateTime)
