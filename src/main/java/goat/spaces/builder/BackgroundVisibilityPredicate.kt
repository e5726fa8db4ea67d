/*
 * Decides whether the background picker is shown: true only when there is more than one background
 * and the intro state is Onboarding or Finished.
 */
package goat.spaces.builder

import goat.spaces.model.SpaceBackground

/* package */ class BackgroundVisibilityPredicate(
    private val backgrounds: List<SpaceBackground>
) : (BuilderIntroState) -> Boolean {

    override fun invoke(it: BuilderIntroState): Boolean {
        return backgrounds.size > 1 && (it is BuilderIntroState.Onboarding || it is BuilderIntroState.Finished)
    }
}
