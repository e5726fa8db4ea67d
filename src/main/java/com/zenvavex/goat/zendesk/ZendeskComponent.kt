/*
 * Dagger component that depends on AppComponent and serves the ticket-list and chat screens. The
 * builder from createBuilder must receive the AppComponent before build. The built component
 * injects TicketsListController, creates the per-screen TicketListComponent and ChatComponent from
 * their arguments, and exposes a PhotoPickerViewModel.
 */
package com.zenvavex.goat.zendesk

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel
import com.zenvavex.goat.zendesk.ui.chat.ChatComponent
import com.zenvavex.goat.zendesk.ui.chat.ChatRequest
import com.zenvavex.goat.zendesk.ui.list.TicketListArgs
import com.zenvavex.goat.zendesk.ui.list.TicketListComponent
import com.zenvavex.goat.zendesk.ui.list.TicketsListController
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ZendeskComponent {
    
    fun inject(zendeskContainerController: TicketsListController)
    
    @Component.Builder
    interface Builder {
        fun setAppComponent(component: AppComponent): Builder
        fun build(): ZendeskComponent
    }
    
    companion object {
        fun createBuilder(): Builder {
            return DaggerZendeskComponent.builder()
        }
    }
    
    fun createTicketsList(ticketsList: TicketListArgs): TicketListComponent
    
    fun createTicketComponent(createTicket: ChatRequest): ChatComponent
    
    fun getPhotoPickerViewModel(): PhotoPickerViewModel
}
