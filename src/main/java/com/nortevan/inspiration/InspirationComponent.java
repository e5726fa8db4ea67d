/*
 * Dagger component that assembles an InspirationPresenter for one inspiration page. builder's
 * create checks all three inputs for null and stores them; each createPresenter call then builds a
 * fresh paged repository from the section and two pagers, and hands it to the presenter with a
 * scheduler, the click listener and the section. Both pagers ask the dependencies for repository()
 * when they are built, so that call happens twice per presenter. bind injects nothing, so calling
 * it has no effect.
 */
package com.nortevan.inspiration;

import com.nortevan.schedulers.ProvidedSchedulerProvider;

public final class InspirationComponent{

    public static InspirationPageComponent.ComponentBuilder builder() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements InspirationPageComponent.ComponentBuilder {
        @Override
        public InspirationPageComponent create(PictureClickListener sectionModule, InspirationSection interactorModule, InspirationRepositoryProvider dependencies) {
            dagger.internal.Preconditions.checkNotNull(sectionModule);
            dagger.internal.Preconditions.checkNotNull(interactorModule);
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new ComponentImpl(sectionModule, interactorModule, dependencies);
        }
    }

    private static final class ComponentImpl implements InspirationPageComponent {
        private final ComponentImpl self;

        /**
         * Click listener handed straight to the presenter; the constructor's picArgs parameter is
         * stored here.
         */
        private final PictureClickListener presenterArgs;
        private final InspirationSection sectionModule;
        private final InspirationRepositoryProvider dependencies;

        private ComponentImpl(PictureClickListener picArgs, InspirationSection sectionModule, InspirationRepositoryProvider dependencies) {
            this.self = this;
            this.sectionModule = sectionModule;
            this.dependencies = dependencies;
            this.presenterArgs = picArgs;
        }

        @Override
        public void bind(InspirationPageController pageController) {
            // no members to inject
        }

        @Override
        public InspirationPresenter createPresenter() {
            return new InspirationPresenter(
                    createViewModelDependencies(),
                    ProvidedSchedulerProvider.provideScheduler(),
                    this.presenterArgs,
                    this.sectionModule
            );
        }

        private PagedInspirationRepository createViewModelDependencies() {
            // Each call builds new pager objects, so presenters created by this component never
            // share pager instances.
            return new PagedInspirationRepository(sectionModule, createRepository(), createInteractor());
        }

        private UploadedContentPagerImpl createInteractor() {
            // checkNotNullFromComponent throws NullPointerException if the dependencies return a
            // null repository; the same check guards the other pager.
            return new UploadedContentPagerImpl(dagger.internal.Preconditions.checkNotNullFromComponent(InspirationComponent.ComponentImpl.this.dependencies.repository()));
        }

        private LikedContentPagerImpl createRepository() {
            return new LikedContentPagerImpl(dagger.internal.Preconditions.checkNotNullFromComponent(InspirationComponent.ComponentImpl.this.dependencies.repository()));
        }

    }

}
