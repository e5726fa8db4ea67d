/*
 * Names the three onboarding screens as fixed route values.
 */
package com.nortevan.onboarding

enum class OnBoardingRoute {
  WELCOME,
  SIGN_UP,
  LOGIN,
}
