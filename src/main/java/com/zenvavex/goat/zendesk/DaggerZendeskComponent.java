/*
 * Builds the object graph for the support feature by wiring components by hand: builder() returns
 * a Builder that must receive an AppComponent before build() creates the root
 * ZendeskComponentImpl. The root hands out two child components, one for the ticket list and one
 * for a single chat, and each child holds the root plus its own argument object. Every use case
 * the children build gets its repository from dataRepository, which wraps a newly built
 * SupportDataSourceImpl through ZendeskInterfaceProvider on each call. Shared preferences and the
 * feature flag manager come from the AppComponent.
 */
package com.zenvavex.goat.zendesk;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.zendesk.data.SupportDataSource;
import com.zenvavex.goat.zendesk.data.SupportDataSourceImpl;
import com.zenvavex.goat.zendesk.domain.CreateCommentUseCase;
import com.zenvavex.goat.zendesk.domain.CreateCommentWithFileUseCase;
import com.zenvavex.goat.zendesk.domain.CreateRequestUseCase;
import com.zenvavex.goat.zendesk.domain.CreateRequestWithFileUseCase;
import com.zenvavex.goat.zendesk.domain.GetRequestUseCase;
import com.zenvavex.goat.zendesk.domain.GetRequestsUseCase;
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel;
import com.zenvavex.goat.zendesk.ui.chat.ChatComponent;
import com.zenvavex.goat.zendesk.ui.chat.ChatPresenter;
import com.zenvavex.goat.zendesk.ui.chat.ChatRequest;
import com.zenvavex.goat.zendesk.ui.chat.ProvideStringFactory;
import com.zenvavex.goat.zendesk.ui.list.TicketListArgs;
import com.zenvavex.goat.zendesk.ui.list.TicketListComponent;
import com.zenvavex.goat.zendesk.ui.list.TicketListPresenter;
import com.zenvavex.goat.zendesk.ui.list.TicketsListController;
import com.zenvavex.goat.zendesk.ui.list.ZendeskListMembersInjector;
import com.zenvavex.goat.zendesk.ui.list.ZendeskListStringFactory;

import dagger.internal.Preconditions;

public final class DaggerZendeskComponent {

  /**
   * Each call returns an independent Builder, so components built from different builders share
   * only the AppComponent passed to them.
   */
  public static ZendeskComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ZendeskComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once, so a missing AppComponent fails at the setter rather than later
      // during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ZendeskComponent build() {
      // Throws if setAppComponent was never called, because build() has no default for this
      // dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // One ZendeskInterfaceProvider is created per built component, and every repository this
      // component makes passes through it.
      return new ZendeskComponentImpl(
          new ZendeskInterfaceProvider(),
          appComponent);
    }
  }

  private static final class ZendeskComponentImpl implements ZendeskComponent {
    /**
     * Self-reference handed to the child components so they can reach the root's repository
     * factory.
     */
    private final ZendeskComponentImpl zendeskComponent = this;

    private final AppComponent baseComponent;

    private final ZendeskInterfaceProvider module;

    private ZendeskComponentImpl(
        ZendeskInterfaceProvider module,
        AppComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.module = module;
    }

    /**
     * Static accessor the child components call; it runs createDataRepository each time, so each
     * use case receives a repository built for it alone.
     */
    static SupportDataSource dataRepository(ZendeskComponentImpl instance) {
      return instance.createDataRepository();
    }

    private SupportDataSource createDataRepository() {
      return DataRepositoryFactory.provideDataRepository(module, new SupportDataSourceImpl());
    }

    private TicketsListController injectListFields(TicketsListController instance) {
      // Both values come from the AppComponent, and checkNotNullFromComponent throws if either is
      // null, so a completed injection never leaves these fields null.
      ZendeskListMembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(baseComponent.getSharedPrefs()));
      ZendeskListMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      return instance;
    }

    @Override
    public void inject(TicketsListController listController) {
      injectListFields(listController);
    }

    @Override
    public TicketListComponent createTicketsList(TicketListArgs listModule) {
      // A null argument is rejected here, before the subcomponent stores it.
      Preconditions.checkNotNull(listModule);
      return new ListSubcomponentImpl(zendeskComponent, listModule);
    }

    @Override
    public ChatComponent createTicketComponent(ChatRequest ticketModule) {
      Preconditions.checkNotNull(ticketModule);
      return new ChatSubcomponentImpl(zendeskComponent, ticketModule);
    }

    @Override
    public PhotoPickerViewModel getPhotoPickerViewModel() {
      // Returns a new view model on every call; a caller that needs one shared instance must keep
      // the reference itself.
      return new PhotoPickerViewModel();
    }
  }

  /**
   * Child component for the ticket list: it keeps the list arguments and builds a
   * TicketListPresenter on demand.
   */
  private static final class ListSubcomponentImpl implements TicketListComponent {
    private final ListSubcomponentImpl listSubcomponentImpl = this;

    private final ZendeskComponentImpl zendeskComponent;

    private final TicketListArgs listModule;

    private ListSubcomponentImpl(
        ZendeskComponentImpl zendeskComponent,
        TicketListArgs listModuleParam) {
      this.zendeskComponent = zendeskComponent;
      this.listModule = listModuleParam;
    }

    private GetRequestsUseCase createListController() {
      // Builds the GetRequestsUseCase the list presenter uses, backed by a repository from the
      // root component.
      return new GetRequestsUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    @Override
    public TicketListPresenter presenter() {
      // Each call creates a new presenter and a new use case; the string comes from listModule
      // through ZendeskListStringFactory.
      return new TicketListPresenter(
          ZendeskListStringFactory.provideNonNullString(listModule),
          createListController());
    }
  }

  /**
   * Child component for one chat: it stores the ChatRequest and assembles a ChatPresenter from
   * five use cases.
   */
  private static final class ChatSubcomponentImpl implements ChatComponent {
    private final ChatSubcomponentImpl chatSubcomponentImpl = this;

    private final ZendeskComponentImpl zendeskComponent;

    private final ChatRequest chatModule;

    private ChatSubcomponentImpl(
        ZendeskComponentImpl zendeskComponent,
        ChatRequest chatModuleParam) {
      this.zendeskComponent = zendeskComponent;
      this.chatModule = chatModuleParam;
    }

    private CreateCommentUseCase chatUseCase() {
      return new CreateCommentUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    private CreateRequestUseCase createRequestUseCase() {
      return new CreateRequestUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    private GetRequestUseCase getRequestUseCase() {
      return new GetRequestUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    private CreateCommentWithFileUseCase createCommentWithFileUseCase() {
      return new CreateCommentWithFileUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    /**
     * Returns the CreateRequestWithFileUseCase, which providePresenter passes as its fifth
     * argument.
     */
    private CreateRequestWithFileUseCase chatRepository() {
      return new CreateRequestWithFileUseCase(ZendeskComponentImpl.dataRepository(zendeskComponent));
    }

    @Override
    public ChatPresenter providePresenter() {
      // Argument order must match the ChatPresenter constructor: string, get request, create
      // request, create comment, create request with file, create comment with file; each use case
      // gets its own repository.
      return new ChatPresenter(
          ProvideStringFactory.provideString(chatModule),
          getRequestUseCase(),
          createRequestUseCase(),
          chatUseCase(),
          chatRepository(),
          createCommentWithFileUseCase());
    }
  }
}
