/*
 * Builds trivia context components that supply trivia domains. The factory null-checks a
 * TriviaStateCache and an AppComponent. getTriviaDomain then creates a new TriviaDomainImpl on
 * every call, pairing the AppComponent's trivia repository with the one stored state cache.
 * Separate domains therefore share that cache.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain;
import com.zenvavex.goat.contest.trivia.domain.TriviaDomainImpl;
import com.zenvavex.goat.contest.trivia.domain.TriviaStateCache;

import dagger.internal.Preconditions;

public final class TriviaDomainComponentModule {
  public static TriviaContextComponent.TriviaContextComponentBuilder factory() {
    return new TriviaDomainComponentFactory();
  }

  private static final class TriviaDomainComponentFactory implements TriviaContextComponent.TriviaContextComponentBuilder {
    @Override
    public TriviaContextComponent create(TriviaStateCache domainModule,
        AppComponent baseComponent) {
      // Nulls are rejected here, because the component never checks the stored cache again.
      Preconditions.checkNotNull(domainModule);
      Preconditions.checkNotNull(baseComponent);
      return new TriviaDomainComponent(baseComponent, domainModule);
    }
  }

  private static final class TriviaDomainComponent implements TriviaContextComponent {
    private final TriviaDomainComponent self = this;

    private final AppComponent baseComponent;

    private final TriviaStateCache domainModule;

    private TriviaDomainComponent(AppComponent baseComponent, TriviaStateCache domainModule) {
      this.baseComponent = baseComponent;
      this.domainModule = domainModule;
    }

    @Override
    public TriviaDomain getTriviaDomain() {
      return createTriviaDomainImpl();
    }

    private TriviaDomainImpl createTriviaDomainImpl() {
      // A null trivia repository from the AppComponent raises a NullPointerException before the
      // domain is built.
      return new TriviaDomainImpl(Preconditions.checkNotNullFromComponent(baseComponent.getContestTriviaRepository()), domainModule);
    }
  }
}
