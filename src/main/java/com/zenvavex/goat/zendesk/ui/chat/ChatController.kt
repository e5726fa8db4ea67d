/*
 * Chat screen for one ticket: comments are rendered by an Epoxy controller under an input box with
 * send and attach controls. User actions are pushed into a PublishSubject that intents() exposes
 * to the MVI base, and render() applies each CreateTicketViewState, also picking up the ticket id
 * once a request exists. Photo-picking navigation is handled here; every other event is forwarded
 * to the target controller given at construction. The presenter comes from the Zendesk component
 * found on the activity context, so the controller must be attached to an activity before
 * createPresenter runs.
 */
package com.zenvavex.goat.zendesk.ui.chat

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.ZendeskStrings
import com.zenvavex.goat.zendesk.databinding.SearchListLayoutBinding
import com.zenvavex.goat.zendesk.ui.chat.ChatContract.ChatIntent
import com.zenvavex.goat.zendesk.ui.chat.ChatContract.ChatIntent.NewTicketIntent
import com.zenvavex.goat.zendesk.ui.chat.ChatContract.ChatIntent.PickPhotoIntent
import com.zenvavex.goat.zendesk.ui.chat.ChatContract.ChatIntent.ReplyIntent
import com.zenvavex.goat.zendesk.ui.chat.epoxy.CommentsEpoxyController
import com.zenvavex.goat.zendesk.ui.chat.photopicker.PhotoPickerController
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import java.io.File

class ChatController: MviController<ChatContract, ChatPresenter>, ChatContract {
    private val layoutResId = LayoutIds.searchListLayout
    private lateinit var binding: SearchListLayoutBinding
    /**
     * A PublishSubject emits only to current subscribers, so intents sent before anything
     * subscribes to intents() are not delivered.
     */
    private val intentsSubject: io.reactivex.subjects.PublishSubject<MviIntent> = io.reactivex.subjects.PublishSubject.create()
    private var ticketId: String? = null
    /**
     * Overwritten from args in onViewCreated.
     */
    private var ticketStatus = "new"

    constructor(): super()

    /**
     * Created once per ChatController and reused each time a new view attaches its adapter.
     */
    private val commentsController: CommentsEpoxyController by lazy { CommentsEpoxyController() }

    constructor(args: Bundle): super(args)

    constructor(ticketId: String?, status: String, container: NavigationView<in ZendeskEvent>): super(
        Bundle().apply {
            putString("TICKET_ID", ticketId)
            putString("TICKET_TYPE", status)
        }
    ) {
        // Only a controller can be a targetController, and onNavigationEvent later casts it back
        // to NavigationView to forward events.
        require(container is Controller) { "Container must be a controller" }

        this.targetController = container
    }

    private fun sendComment(photoFile: File) {
        // A missing text becomes an empty message; a blank ticket id means no request exists yet,
        // so the photo opens a new ticket rather than a reply.
        val text = binding.searchInput.text ?: ""

        when {
            ticketId.isNullOrBlank() -> intentsSubject.onNext(ChatIntent.NewTicketWithPhotoIntent(text.toString(), photoFile))
            else -> intentsSubject.onNext(ChatIntent.ReplyWithPhotoIntent(text.toString(), photoFile))
        }
    }

    private fun scrollToLastItem(linearLayoutManager: LinearLayoutManager) {
        // Returns without scrolling when no adapter is attached; with 12 items it scrolls to
        // position 11.
        val itemCount = binding.recyclerView.adapter?.itemCount ?: return

        linearLayoutManager.scrollToPosition(itemCount - 1)
    }

    override fun createPresenter(): ChatPresenter {
        // The Zendesk component is exposed by the activity context as a system service
        val context = activity!!
        // The component is looked up by its class name; null or any other type raises
        // NoSuchInjectorException naming the actual type and context.
        val component = context.getSystemService(ZendeskComponent::class.java.name)
        if (component !is ZendeskComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ZendeskComponent::class.java.name +
                    " but actual type was " + component?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        // Throws IllegalArgumentException when the args carry no ticket id.
        val requestId = requireNotNull(args.getString("TICKET_ID"))

        return component.createTicketComponent(ChatRequest(requestId)).providePresenter()
    }

    override fun onNavigationEvent(event: ZendeskEvent) {
        when(event) {
            is ZendeskEvent.AttachmentIconClicked -> router.pushController(PhotoPickerController(this))
            is ZendeskEvent.PhotoSelected -> Handler().post {
                this@ChatController.sendComment(event.photoFile)
            }
            else -> (targetController as NavigationView<NavigationEvent>).onNavigationEvent(event)
        }
    }


    override fun render(viewState: CreateTicketViewState) {
        binding.progressBar.visibility = if(viewState.isLoading) View.VISIBLE else View.GONE

        // The id is updated only when the state carries a non-blank request id, so after a ticket
        // is created sendComment sends later photos as replies.
        if (!viewState.commentsData?.requestId.isNullOrBlank()) {
            ticketId = requireNotNull(viewState.commentsData?.requestId)
        }

        // clearMessage empties the input box after a send.
        if(viewState.clearMessage) binding.searchInput.setText(null)

        // setData runs only when the state differs by equals, which avoids rebuilding identical
        // Epoxy models.
        if (commentsController.currentData != viewState) {
            commentsController.setData(viewState)
        }
    }

    override val pageTitle: CharSequence? get() = getString(ZendeskStrings.chatTitle)

    override val layoutRes get() = this.layoutResId

    /**
     * hide() returns the subject as a plain Observable, so callers can subscribe but cannot push
     * intents.
     */
    override fun intents(): Observable<MviIntent> = intentsSubject.hide()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removing every item leaves this screen without options menu entries.
        menu.clear()
    }

    override fun onViewCreated(view: View) {
        binding = SearchListLayoutBinding.bind(view)

        ticketId = args.getString("TICKET_ID")
        // Throws if the args lack TICKET_TYPE; the constructor that takes a status always sets it.
        ticketStatus = args.getString("TICKET_TYPE")!!

        // This is a substring check on the status list: "pending" enables sending and attaching,
        // while "closed" leaves both controls without click listeners.
        if("new,open,pending,hold".contains(ticketStatus)) {
            binding.titleText.setOnClickListener {
                val message = binding.searchInput.text.toString()

                when {
                    ticketId.isNullOrBlank() -> intentsSubject.onNext(ReplyIntent(message))
                    else -> intentsSubject.onNext(NewTicketIntent(message))
                }

                // The input is cleared right after the intent is emitted.
                binding.searchInput.setText("")
            }

            binding.imageView.setOnClickListener {
                intentsSubject.onNext(PickPhotoIntent)
            }
        }


        // activity!! throws if the controller is not attached to an activity.
        val linearLayoutManager = LinearLayoutManager(activity!!)

        binding.recyclerView.apply {
            adapter= commentsController.adapter
            layoutManager = linearLayoutManager

            // 15 dp is converted to pixels and truncated to an int for the item spacing.
            DisplayUtils.dpToPx(activity!!, 15f).toInt().let {
                addItemDecoration(SpaceItemDecoration(it))
            }

            // Keep the latest comment visible when the keyboard shrinks the list
            addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) postDelayed({
                    // bottom < oldBottom means the list got shorter; the 100 ms delay lets that
                    // layout pass finish before scrolling.
                    this@ChatController.scrollToLastItem(linearLayoutManager)
                },100)
            }
        }
    }

    companion object
}
