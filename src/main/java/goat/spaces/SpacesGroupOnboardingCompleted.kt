package goat.spaces

/**
 * Determines if the user has completed onboarding for the given group
 */
fun interface SpacesGroupOnboardingCompleted {
    /**
     * Declared as a fun interface, so a lambda taking the group id can implement it.
     */
    operator fun invoke(groupId: String): Boolean
}
