/*
 * Hands each request to a new RequestExecutor built from the injected dependencies, either in a
 * coroutine or on the caller's thread. Both entry points accept only a BrazeRequest. Any other
 * request triggers the e call and is not executed.
 */
package bo.app

import com.braze.support.c
import com.braze.support.c.e
import kotlinx.coroutines.launch

class RequestDispatcherImpl(
    private val httpConnector: HttpConnector,
    private val internalEventPublisher: EventPublisher,
    private val externalEventPublisher: EventPublisher,
    private val feedStorageProvider: FeedStorageProvider,
    private val serverConfigStorageProvider: ServerConfigStorageProvider,
    private val contentCardsStorageProvider: ContentCardsStorageProvider,
    private val brazeManager: BrazeManager
) : RequestDispatcher {

    override fun dispatchAsync(request: Request) {
        // A failed safe cast gives null, and the return inside the inline let exits dispatchAsync
        // itself.
        val braze: BrazeRequest = request as? BrazeRequest ?: let {
            e(c.a.W) { "Request is not a BrazeRequest, not dispatching it asynchronously." }
            return
        }

        // The request is launched on com.braze.coroutine.a, so this method can return before it
        // runs.
        com.braze.coroutine.a.launch {
            executeRequest(braze)
        }
    }

    override fun dispatch(request: Request) {
        val braze: BrazeRequest = request as? BrazeRequest ?: let {
            e(c.a.W) { "Request is not a BrazeRequest, not dispatching it." }
            return
        }

        executeRequest(braze)
    }

    /*
     * Executes the given request
     * on the calling thread.
     */
    private fun executeRequest(brazeRequest: BrazeRequest) {
        // A fresh executor is built for every request, so executors are never shared between
        // requests.
        RequestExecutor(
            brazeRequest,
            httpConnector,
            internalEventPublisher,
            externalEventPublisher,
            feedStorageProvider,
            brazeManager,
            serverConfigStorageProvider,
            contentCardsStorageProvider
        ).execute()
    }
}
