/*
 * Writes a String into a DeleteAccountController's zendeskWebFormUrl field. The static injectTitle
 * assigns a given value directly, while injectMembers asks the provider for a value on each call
 * and passes it to injectTitle.
 */
package com.nortevan.deleteaccount;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountFragmentMembersInjector implements dagger.MembersInjector<DeleteAccountController> {
  public static void injectTitle(DeleteAccountController instance, String title) {
    // The field is assigned directly, so it must be visible from this package.
    instance.zendeskWebFormUrl = title;
  }

  private final Provider<String> titleProvider;

  public DeleteAccountFragmentMembersInjector(Provider<String> titleProvider) {
    this.titleProvider = titleProvider;
  }

  public static dagger.MembersInjector<DeleteAccountController> create(Provider<String> titleProvider) {
    return new DeleteAccountFragmentMembersInjector(titleProvider);
  }

  @Override
  public void injectMembers(DeleteAccountController instance) {
    // The provider is queried on every call, so the same controller can receive a different value
    // if it is injected twice.
    injectTitle(instance, titleProvider.get());
  }
}
