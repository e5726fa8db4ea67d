/*
 * Provides the edit profile view models from an app component and a user repository component
 * given to a builder. initialize chains three fetch-on-demand providers, for the user cache, API
 * client and feature flags, into one repository provider wrapped in DoubleCheck. As a result,
 * every view model made by one component shares a single EditProfileRepositoryImpl. Each getter
 * still creates a new view model per call, and some also read the user cache, resources or build
 * flavor directly, fetched fresh each time.
 */
package com.zenvavex.goat.editprofile;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.editprofile.domain.EditProfileRepository;
import com.zenvavex.goat.editprofile.domain.EditProfileRepositoryImpl;
import com.zenvavex.goat.editprofile.domain.EditProfileUseCase_Factory;
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel;
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditProfileComponent {
  /**
   * Each builder yields one component; both setters must be called before build.
   */
  public static EditProfileComponentBuilder builder() {
    return new EditProfileComponentBuilder();
  }

  public static final class EditProfileComponentBuilder {
    private AppComponent baseDependency;

    private UserRepoComponent userRepository;

    private EditProfileComponentBuilder() {
    }

    /**
     * Throws NullPointerException at once on null; a repeat call replaces the previous value.
     */
    public EditProfileComponentBuilder baseDependency(AppComponent baseDependency) {
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public EditProfileComponentBuilder userRepository(UserRepoComponent userRepository) {
      this.userRepository = Preconditions.checkNotNull(userRepository);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, base before user, if either
     * setter was skipped.
     */
    public EditProfileComponent build() {
      Preconditions.checkBuilderRequirement(baseDependency, AppComponent.class);
      Preconditions.checkBuilderRequirement(userRepository, UserRepoComponent.class);
      return new EditProfileComponentImpl(baseDependency, userRepository);
    }
  }

  private static final class EditProfileComponentImpl implements EditProfileComponent {
    private final EditProfileComponentImpl self = this;

    private final UserRepoComponent userRepository;

    private final AppComponent baseDependency;

    private Provider<UserCache> userCacheProvider;

    private Provider<GoatApiClient> apiClientProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<EditProfileRepositoryImpl> editProfileInteractorProvider;

    private Provider<EditProfileRepository> editProfileUseCaseProvider;

    private EditProfileComponentImpl(AppComponent baseDependencyParam,
        UserRepoComponent userRepositoryParam) {

      this.userRepository = userRepositoryParam;
      this.baseDependency = baseDependencyParam;
      initialize(baseDependencyParam, userRepositoryParam);

    }

    /**
     * Order matters: the three leaf providers must exist before EditProfileUseCase_Factory.create
     * takes them, and the cache wraps the resulting provider last.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent baseDependencyParam,
        final UserRepoComponent userRepositoryParam) {
      this.userCacheProvider = new UserCacheProvider(userRepositoryParam);
      this.apiClientProvider = new ApiClientProvider(baseDependencyParam);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(baseDependencyParam);
      this.editProfileInteractorProvider = EditProfileUseCase_Factory.create(userCacheProvider, apiClientProvider, featureFlagManagerProvider);
      // DoubleCheck runs the factory at most once and returns that repository on every later get.
      // The raw cast adapts the implementation provider to the EditProfileRepository field type.
      this.editProfileUseCaseProvider = dagger.internal.DoubleCheck.provider((Provider) editProfileInteractorProvider);
    }

    /**
     * For example, calling this and then getUpdateFullNameViewModel gives two view models holding
     * the same repository; only the user cache argument is fetched again.
     */
    @Override
    public UpdateUserPasswordViewModel getUpdatePasswordViewModel() {
      return new UpdateUserPasswordViewModel(editProfileUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()));
    }

    @Override
    public UpdateFullNameViewModel getUpdateFullNameViewModel() {
      return new UpdateFullNameViewModel(editProfileUseCaseProvider.get());
    }

    @Override
    public UpdateUserEmailViewModel getUpdateUserEmailViewModel() {
      return new UpdateUserEmailViewModel(editProfileUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()));
    }

    @Override
    public PhotoPickerViewModel getPhotoPickerViewModel() {
      return new PhotoPickerViewModel(editProfileUseCaseProvider.get());
    }

    /**
     * Needs four non-null inputs. A null user cache, resources or build flavor from the components
     * throws NullPointerException before the view model is built.
     */
    @Override
    public EditProfileSectionListViewModel getEditProfileSectionListViewModel() {
      return new EditProfileSectionListViewModel(editProfileUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(baseDependency.getResources()), Preconditions.checkNotNullFromComponent(baseDependency.getBuildFlavor()));
    }

    @Override
    public UpdateUserNameViewModel getUpdateUserNameViewModel() {
      return new UpdateUserNameViewModel(editProfileUseCaseProvider.get());
    }

    /**
     * Reads the user repository component on every get and rejects a null result with
     * NullPointerException. This and the two providers below are reached only through the
     * repository factory, whose get the DoubleCheck above runs once per component.
     */
    private static final class UserCacheProvider implements Provider<UserCache> {
      private final UserRepoComponent userRepository;

      UserCacheProvider(UserRepoComponent userRepositoryParam) {
        this.userRepository = userRepositoryParam;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userRepository.getUserCache());
      }
    }

    private static final class ApiClientProvider implements Provider<GoatApiClient> {
      private final AppComponent baseDependency;

      ApiClientProvider(AppComponent baseDependencyParam) {
        this.baseDependency = baseDependencyParam;
      }

      @Override
      public GoatApiClient get() {
        return Preconditions.checkNotNullFromComponent(baseDependency.getGoatApiClient());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent baseDependency;

      FeatureFlagManagerProvider(AppComponent baseDependencyParam) {
        this.baseDependency = baseDependencyParam;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(baseDependency.featureFlagManager());
      }
    }
  }
}
