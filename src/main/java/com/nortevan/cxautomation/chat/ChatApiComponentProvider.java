package com.nortevan.cxautomation.chat;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Written by hand in place of Dagger's generated component. Builds the chat API component
 * (ChatModule) from an ApiConfig: Retrofit is read from ApiConfig when the API is first needed,
 * and ChatApi is created once per component through ChatModule.ChatApiCompanion.
 */
public final class ChatApiComponentProvider {
  private ChatApiComponentProvider() {
  }

  public static ChatModule.ChatComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatModule.ChatComponentFactory {
    @Override
    public ChatApiComponent create(ApiConfig goatNetworkComponent) {
      Preconditions.checkNotNull(goatNetworkComponent);
      return new ChatModuleImpl(goatNetworkComponent);
    }
  }

  private static final class ChatModuleImpl implements ChatModule {
    private final Provider<ChatApi> createChatApiProvider;

    private ChatModuleImpl(ApiConfig goatNetworkComponent) {
      Provider<Retrofit> retrofitProvider = () -> Preconditions.checkNotNullFromComponent(
          goatNetworkComponent.getRetrofit());
      Provider<ChatApi> createChatApi = () -> Preconditions.checkNotNullFromProvides(
          ChatModule.ChatApiCompanion.createChatApi(retrofitProvider.get()));
      this.createChatApiProvider = DoubleCheck.provider(createChatApi);
    }

    @Override
    public ChatApi getApi() {
      return createChatApiProvider.get();
    }
  }
}
