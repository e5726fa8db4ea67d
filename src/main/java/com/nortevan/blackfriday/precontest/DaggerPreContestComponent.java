/*
 * Builds the pre-contest presenter from two objects the caller supplies. factory() returns a
 * Factory, and its create() null-checks the coordinator and the contest repository source before
 * wrapping them in a component. Each createPresenter() call then asks the source for its contest
 * repository, wraps it in a new ContestInteractorImpl and passes both to a new
 * PreContestPresenter. Nothing is cached, so every presenter gets its own interactor.
 */
package com.nortevan.blackfriday.precontest;

import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.raffle.ContestRepoProvider;

import dagger.internal.Preconditions;

public final class DaggerPreContestComponent {
    private DaggerPreContestComponent() {
    }

    public static PreContestComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements PreContestComponent.Factory {
        @Override
        public PreContestComponent create(PreContestCoordinator preContestCoordinator, ContestRepoProvider preContestRepoDependencies) {
            // Both arguments are checked here, so a null fails at create() with a
            // NullPointerException rather than later inside createPresenter().
            Preconditions.checkNotNull(preContestCoordinator);
            Preconditions.checkNotNull(preContestRepoDependencies);
            return new PreContestComponentImpl(preContestRepoDependencies, preContestCoordinator);
        }
    }

    private static final class PreContestComponentImpl implements PreContestComponent {
        private final PreContestComponentImpl preContestComponentImpl = this;

        private final PreContestCoordinator preContestCoordinator;

        private final ContestRepoProvider contestRepoComponent;

        private PreContestComponentImpl(ContestRepoProvider contestRepoComponent, PreContestCoordinator preContestCoordinator) {

            this.preContestCoordinator = preContestCoordinator;
            this.contestRepoComponent = contestRepoComponent;
        }

        @Override
        public PreContestPresenter createPresenter() {
            return new PreContestPresenter(preContestCoordinator, getContestInteractorImpl());
        }

        private ContestInteractorImpl getContestInteractorImpl() {
            // The repository is read fresh on each call; if getContestRepository() returns null,
            // checkNotNullFromComponent throws.
            return new ContestInteractorImpl(Preconditions.checkNotNullFromComponent(contestRepoComponent.getContestRepository()));
        }
    }
}
