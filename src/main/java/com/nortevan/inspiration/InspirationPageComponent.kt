/*
 * Declares the wiring for one inspiration page: it injects a page controller and builds that
 * page's presenter.
 */
package com.nortevan.inspiration

internal interface InspirationPageComponent {
  fun bind(inspirationPageController: InspirationPageController)
  fun createPresenter(): InspirationPresenter

  interface ComponentBuilder {
    fun create(
      inspirationPageCoordinator: PictureClickListener,
        inspirationSection: InspirationSection,
        inspirationRepoComponent: InspirationRepositoryProvider
    ): InspirationPageComponent
  }

  companion object ComponentProvider {

    fun create(
      coordinator: PictureClickListener,
        section: InspirationSection
    ): InspirationPageComponent {
      // Each call builds a new component, and the repository provider is obtained through
      // getInstance rather than passed in.
      return InspirationComponent.builder().create(
        coordinator,
          section,
          InspirationRepositoryProvider.getInstance()
      )
    }
  }
}
