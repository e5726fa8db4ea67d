package com.nortevan.inspiration

interface InspirationPageComponent {
  fun bind(inspirationPageController: InspirationPageController)
  fun createPresenter(): InspirationPagePresenter

  interface ComponentBuilder {
    fun create(
      inspirationPageCoordinator: InspirationPageCoordinator,
        inspirationSection: InspirationSection,
        inspirationRepoComponent: InspirationRepositoryProvider
    ): InspirationPageComponent
  }

  /**
   * The repository provider always comes from the shared FACTORY, never from the caller.
   */
  companion object ComponentProvider {

    fun create(
      coordinator: InspirationPageCoordinator,
        section: InspirationSection
    ): InspirationPageComponent {
      // Argument order must match ComponentBuilder.create: coordinator, section, repository
      // provider.
      return DaggerInspirationComponent.builder().create(
        coordinator,
          section,
          InspirationRepositoryProvider.FACTORY.repository()
      )
    }
  }
}
