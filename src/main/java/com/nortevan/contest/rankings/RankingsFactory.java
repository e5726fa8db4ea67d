/*
 * Stores four dependency providers and builds a RankingsPresenter from five per-call values plus
 * one get from each provider. createRequest is the instance path, and the static create and
 * newRankings helpers let wiring code build the factory and the presenter without calling
 * constructors directly.
 */
package com.nortevan.contest.rankings;

import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.schedule.BFScheduleFetcher;
import com.nortevan.trivia.TriviaRepository;

import javax.inject.Provider;

public final class RankingsFactory {

    private final Provider<Navigator> contextProvider;
    private final Provider<TriviaRepository> triviaProvider;
    private final Provider<CommunityUsersRepository> userProvider;
    private final Provider<BFScheduleFetcher> fetcherProvider;

    public RankingsFactory(
        Provider<Navigator> contextProvider,
        Provider<TriviaRepository> triviaProvider,
        Provider<CommunityUsersRepository> userProvider,
        Provider<BFScheduleFetcher> fetcherProvider
    ) {
        this.contextProvider = contextProvider;
        this.triviaProvider = triviaProvider;
        this.userProvider = userProvider;
        this.fetcherProvider = fetcherProvider;
    }

    @SuppressWarnings("unused")
    public static RankingsFactory create(
        Provider<Navigator> contextProvider,
        Provider<TriviaRepository> triviaProvider,
        Provider<CommunityUsersRepository> userProvider,
        Provider<BFScheduleFetcher> fetcherProvider
    ) {
        return new RankingsFactory(
            contextProvider,
            triviaProvider,
            userProvider,
            fetcherProvider
        );
    }

    /**
     * Maps its arguments one-to-one onto the RankingsPresenter constructor in the same order: the
     * five runtime values first, then the four dependencies.
     */
    @SuppressWarnings("unused")
    public static RankingsPresenter newRankings(
        int viewSelector,
        String sessionId,
        String userId,
        boolean displayAnswer,
        boolean isLive,
        Navigator context,
        TriviaRepository trivia,
        CommunityUsersRepository userProfile,
        BFScheduleFetcher schedule
    ) {
        return new RankingsPresenter(
            viewSelector,
            sessionId,
            userId,
            displayAnswer,
            isLive,
            context,
            trivia,
            userProfile,
            schedule
        );
    }

    /**
     * Each call invokes get once on every provider, in field order, before the presenter is built.
     * For example, createRequest(2, "s1", "u1", true, false) yields new RankingsPresenter(2, "s1",
     * "u1", true, false, navigator, trivia, users, fetcher), with display and live landing in the
     * displayAnswer and isLive positions.
     */
    @SuppressWarnings("unused")
    public RankingsPresenter createRequest(
        int viewSelector,
        String sessionId,
        String userId,
        boolean display,
        boolean live
    ) {
        return RankingsFactory.newRankings(
            viewSelector,
            sessionId,
            userId,
            display,
            live,
            this.contextProvider.get(),
            this.triviaProvider.get(),
            this.userProvider.get(),
            this.fetcherProvider.get()
        );
    }
}
