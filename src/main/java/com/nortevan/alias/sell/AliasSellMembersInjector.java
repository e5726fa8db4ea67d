/*
 * Assigns two String fields of an AliasSellController: injectAlias stores its argument in
 * aliasDeeplinkScheme and injectTitle stores its argument in aliasPackageName, with no null
 * checks.
 */
package com.nortevan.alias.sell;

import dagger.MembersInjector;

public final class AliasSellMembersInjector implements MembersInjector<AliasSellController> {
  @Override
  public void injectMembers(AliasSellController instance) {
    // The component sets the fields through the static methods below.
  }

  public static void injectAlias(AliasSellController instance, String aliasDeeplinkScheme) {
    instance.aliasDeeplinkScheme = aliasDeeplinkScheme;
  }

  public static void injectTitle(AliasSellController instance, String aliasPackageName) {
    instance.aliasPackageName = aliasPackageName;
  }
}
