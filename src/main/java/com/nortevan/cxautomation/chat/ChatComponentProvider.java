/*
 * Turns one chat's order details into a presenter. create stores them beside the app, chat-API and
 * eligible-orders components. createPresenter reads every collaborator from those components at
 * call time, not at create. Nothing is cached in the impl, so two presenters from one component
 * share whatever getApi returns but get separate fetcher and uploader objects.
 */
package com.nortevan.cxautomation.chat;

import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.eligibleorders.EligibleOrdersApiComponent;
import com.nortevan.eligibleorders.OrdersPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's generated component. Builds ChatComponent for one chat:
 * the step-data and photo-upload APIs wrap the shared ChatApi with the app's PerimeterX handler
 * and error converter, the eligible-orders repository is built the way OrdersPresenterFactory
 * builds it, and every createPresenter() call returns a new ChatWindowPresenter.
 */
public final class ChatComponentProvider {
  private ChatComponentProvider() {
  }

  public static ChatComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless; one instance can create any number of components.
   */
  private static final class Factory implements ChatComponent.Factory {
    @Override
    public ChatComponent create(AppComponent goatComponent, ChatApiComponent chatApiComponent,
        String orderNumber, String orderStatus, String stepName, boolean autoOpenGoatAssist,
        ChatAssistView chatWindowCoordinator,
        EligibleOrdersApiComponent eligibleOrdersApiComponent) {
      // Only the four object dependencies are checked; orderNumber, orderStatus and stepName may
      // be null and are passed through unchanged.
      Preconditions.checkNotNull(goatComponent);
      Preconditions.checkNotNull(chatApiComponent);
      Preconditions.checkNotNull(chatWindowCoordinator);
      Preconditions.checkNotNull(eligibleOrdersApiComponent);
      return new ChatComponentImpl(goatComponent, chatApiComponent, orderNumber, orderStatus,
          stepName, autoOpenGoatAssist, chatWindowCoordinator, eligibleOrdersApiComponent);
    }
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final AppComponent goatComponent;
    private final ChatApiComponent chatApiComponent;
    private final String orderNumber;
    private final String orderStatus;
    private final String stepName;
    private final boolean autoOpenGoatAssist;
    private final ChatAssistView chatWindowCoordinator;
    private final EligibleOrdersApiComponent eligibleOrdersApiComponent;

    private ChatComponentImpl(AppComponent goatComponent, ChatApiComponent chatApiComponent,
        String orderNumber, String orderStatus, String stepName, boolean autoOpenGoatAssist,
        ChatAssistView chatWindowCoordinator,
        EligibleOrdersApiComponent eligibleOrdersApiComponent) {
      this.goatComponent = goatComponent;
      this.chatApiComponent = chatApiComponent;
      this.orderNumber = orderNumber;
      this.orderStatus = orderStatus;
      this.stepName = stepName;
      this.autoOpenGoatAssist = autoOpenGoatAssist;
      this.chatWindowCoordinator = chatWindowCoordinator;
      this.eligibleOrdersApiComponent = eligibleOrdersApiComponent;
    }

    @Override
    public ChatWindowPresenter createPresenter() {
      // Throws NullPointerException if the chat API component returns null, before any presenter
      // piece is built; this one api instance is shared by the fetcher and the uploader.
      ChatApi api = Preconditions.checkNotNullFromComponent(chatApiComponent.getApi());
      // Argument order must match ChatWindowPresenter's constructor: the four chat values and the
      // view first, then fetcher, orders repository, uploader, listener and feature flag manager.
      return new ChatWindowPresenter(
          orderNumber,
          orderStatus,
          stepName,
          autoOpenGoatAssist,
          chatWindowCoordinator,
          new StepDataFetcher(api, goatComponent.getPxErrorHandler(),
              goatComponent.getErrorConverter()),
          OrdersPresenterFactory.newInstance(eligibleOrdersApiComponent.getApiService(),
              goatComponent.getPxErrorHandler(), goatComponent.getErrorConverter()),
          new ChatPhotoUploader(api, goatComponent.getPxErrorHandler(),
              goatComponent.getErrorConverter()),
          goatComponent.getListener(),
          goatComponent.featureFlagManager());
    }
  }
}
