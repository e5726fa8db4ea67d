/*
 * Internal interface that inherits every view model accessor from EditProfileViewModels and adds
 * none of its own.
 */
package com.zenvavex.goat.editprofile

internal interface EditProfileComponent : EditProfileViewModels
