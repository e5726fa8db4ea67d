package com.zenvavex.goat.cms.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.cms.api.FeedApiProvider;
import com.zenvavex.goat.cms.repo.FeedRepository;
import com.zenvavex.goat.cms.repo.android.cache.PaperFeedCache;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.repo.feed.FeedDraftIdCacheImpl;
import com.nortevan.cmsmapper.DiscoveryFeedMapper;
import com.nortevan.cmsmapper.SystemClock;

import dagger.internal.Preconditions;
import io.reactivex.schedulers.Schedulers;

/**
 * Written by hand in place of Dagger's generated component.
 *
 * Wires {@link FeedRepositoryComponent} from its three dependency components and
 * {@link AndroidRepoModule}: the repository reads the feed through the feed API component, keeps
 * it in the Paper feed cache, and takes the error converter and PerimeterX handler from the network
 * config. Nothing is scoped, so each getRepository call builds a new repository, as Dagger does for
 * unscoped bindings.
 */
public final class DaggerFeedRepositoryComponent {
    private DaggerFeedRepositoryComponent() {
    }

    public static FeedRepositoryComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements FeedRepositoryComponent.Factory {
        @Override
        public FeedRepositoryComponent create(AndroidDependencies androidComponent, FeedApiProvider feedApiComponent, ApiConfig goatNetworkComponent) {
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(feedApiComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            return new FeedRepositoryComponentImpl(new AndroidRepoModule(), androidComponent, feedApiComponent, goatNetworkComponent);
        }
    }

    private static final class FeedRepositoryComponentImpl implements FeedRepositoryComponent {
        private final AndroidRepoModule androidRepoModule;

        private final AndroidDependencies androidComponent;

        private final FeedApiProvider feedApiComponent;

        private final ApiConfig goatNetworkComponent;

        private FeedRepositoryComponentImpl(AndroidRepoModule androidRepoModule, AndroidDependencies androidComponent, FeedApiProvider feedApiComponent, ApiConfig goatNetworkComponent) {
            this.androidRepoModule = androidRepoModule;
            this.androidComponent = androidComponent;
            this.feedApiComponent = feedApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
        }

        @Override
        public FeedRepository getRepository() {
            return new AndroidFeedRepository(
                    new PaperFeedCache(androidRepoModule.createFeedCache()),
                    Preconditions.checkNotNullFromComponent(feedApiComponent.feedApi()),
                    new DiscoveryFeedMapper(new SystemClock()),
                    new FeedDraftIdCacheImpl(Preconditions.checkNotNullFromComponent(androidComponent.getPreferences())),
                    new SystemClock(),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()),
                    Schedulers.io());
        }
    }
}
