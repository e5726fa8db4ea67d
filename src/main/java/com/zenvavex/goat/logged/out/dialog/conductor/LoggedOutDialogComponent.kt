/*
 * Dependency component that injects LoggedOutDialog. create takes the app-wide component from
 * AppHost and hands it to the build call on DialogConductorComponents' builder.
 */
package com.zenvavex.goat.logged.out.dialog.conductor

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.featureflag.FeatureFlagComponent

/**
 * Component that injects [LoggedOutDialog] instances.
 */
internal interface LoggedOutDialogComponent {

    fun inject(loggedOutDialogController: LoggedOutDialog)

    companion object {

        // Builds a fresh component on every call; LoggedOutDialog holds one lazily for each
        // instance.
        fun create(): LoggedOutDialogComponent {
            val appComponent = AppHost.getComponent()

            val test = DialogConductorComponents
                .builder()

            return test
                .build(appComponent)
        }
    }

    interface ComponentBuilder {
        fun build(featureFlagComponent: FeatureFlagComponent): LoggedOutDialogComponent
    }

}
