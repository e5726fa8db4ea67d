/*
 * Makes AnimatedVisibility show its content whenever showLoading is true.
 */
package goat.spaces.builder

internal object ShowLoadingSelector : (BuilderIntroState) -> Boolean {
  override fun invoke(state: BuilderIntroState): Boolean = state.showLoading
}
