package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.wants.add.api.AddWantsApiService
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

/**
 * Builds the remote source over the api service and the io scheduler, and the repository over the
 * remote source (AddWantsRemoteSourceFactory and AddWantsRepoFactory are its generated factories).
 */
@Module
internal object AddWantsRepoModule {

  @Provides
  @JvmStatic
  fun provideRemoteSource(apiService: AddWantsApiService, ioScheduler: Scheduler): AddWantsRemoteRepository =
      AddWantsRemoteRepository(apiService, ioScheduler)

  @Provides
  @JvmStatic
  fun provideAddWantsRepo(addWantsRemoteRepository: AddWantsRemoteRepository): AddWantsRepositoryImpl =
      AddWantsRepositoryImpl(addWantsRemoteRepository)
}
