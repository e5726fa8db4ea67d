package com.nortevan.deleteaccount;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountFragmentMembersInjector implements dagger.MembersInjector<DeleteAccountController> {
  // Writes the given string into the controller's zendeskWebFormUrl field.
  public static void injectTitle(DeleteAccountController instance, String title) {
    instance.zendeskWebFormUrl = title;
  }
}
