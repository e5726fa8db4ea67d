/*
 * Predicate that is true only for the Onboarding and Finished intro states.
 */
package goat.spaces.builder

/* package */ object OnboardingOrFinished : (BuilderIntroState) -> Boolean {

    override fun invoke(it: BuilderIntroState) =
        it is BuilderIntroState.Onboarding || it is BuilderIntroState.Finished
}
