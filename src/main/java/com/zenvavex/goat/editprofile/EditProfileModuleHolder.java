/*
 * Declares an empty final class with no members in the edit profile package.
 */
package com.zenvavex.goat.editprofile;

public final class EditProfileModuleHolder {
}
