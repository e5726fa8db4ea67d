/*
 * Dagger component that injects GridFragment using bindings from AppComponent. Start from
 * newBuilder and pass an AppComponent to setBaseComponent before calling build.
 */
package com.zenvavex.goat.grid.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.grid.ui.GridFragment
import dagger.Component

@Component(
    dependencies = [
        AppComponent::class
    ]
)
interface GridComponent {

    fun inject(gridFragment: GridFragment)

    @Component.Builder
    interface GridComponentBuilder {
        fun setBaseComponent(baseComponent: AppComponent): GridComponentBuilder
        fun build(): GridComponent
    }

    companion object {
        fun newBuilder(): GridComponentBuilder {
            return DaggerGridComponent.builder()
        }
    }
}
