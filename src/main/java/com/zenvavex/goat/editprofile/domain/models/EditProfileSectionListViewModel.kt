/*
 * Backs the edit-profile section list screen. It keeps the user's profile fields and a loading
 * flag in a ViewState, and converts UI intents either into state changes or into one-shot
 * navigation events. The reducer applies loading and profile-update intents to the state and
 * leaves it unchanged for every other intent. bindIntents merges the edit-button intents, which
 * emit events as a side effect, with repository user updates mapped to UserUpdated intents. Events
 * go out through a subject that is observed on the main thread. The nested factory returns the
 * instance held by the injected component instead of constructing a new one.
 */
package com.zenvavex.goat.editprofile.domain.models

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.domain.EditProfileRepository
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.config.AppFlavor
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class EditProfileSectionListViewModel(
    private val updateUserInfoContext: EditProfileRepository,
    private val userCache: UserCache,
    private val resources: Resources,
    val buildFlavor: String
) : StateViewModel<EditProfileSectionListViewModel.ViewState, EditProfileSectionListViewModel.Intent, EditProfileSectionListViewModel.Event>() {

    /**
     * All fields start null or false. shouldShowDeleteAccount is set only in the initial state,
     * and no reducer branch changes it afterwards.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val username: String? = null,
        val fullName: String? = null,
        val email: String? = null,
        val isGoatFakeEmail : Boolean = false,
        val phone: String? = null,
        val imageUrl: String? = null,
        val chinaIdNumber: String? = null,
        val shouldShowDeleteAccount: Boolean = false
    )

    /**
     * Only StartLoading, StopLoading and UserUpdated change state. The Call* intents only trigger
     * navigation events in bindIntents and fall through to the reducer's else branch.
     */
    sealed class Intent {
        object StartLoading : Intent()
        object StopLoading : Intent()

        object CallEditPhoto : Intent()
        object CallEditUserName : Intent()
        object CallEditFullName : Intent()
        object CallEditCnId : Intent()
        object CallEditEmail : Intent()
        object CallEditPhone : Intent()
        object CallEditPassword : Intent()
        object CallDeleteAccount : Intent()

        /**
         * The reducer copies every field, so a null here clears the matching field in the state
         * instead of keeping its old value.
         */
        data class UserUpdated(
            val username: String?,
            val fullName: String?,
            val email: String?,
            val phone: String?,
            val imageUrl: String?,
            val chinaIdNumber: String?,
            val isGoatFakeEmail: Boolean = false
        ) : Intent()
    }

    sealed class Event {
        object OpenEditPhotoActivity : Event()
        object OpenEditUserNameController : Event()
        object OpenEditFullNameController : Event()
        object OpenEditCnIdController : Event()
        object OpenEditEmailController : Event()
        /**
         * The flag is read from the user cache when the phone intent arrives, so it reflects the
         * cache at that moment.
         */
        data class OpenEditPhoneController(val isUserPhoneVerified: Boolean) : Event()
        object OpenEditPasswordController : Event()
        object OpenDeleteAccountController : Event()
    }

    /**
     * A PublishSubject does not replay. Events emitted while nothing is subscribed to bindEvents
     * are lost.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * The delete-account entry is shown only when buildFlavor equals the China flavor string
     * exactly. Any other value leaves it false.
     */
    override fun getInitialStateCallable() = Callable { ViewState(shouldShowDeleteAccount = buildFlavor == AppFlavor.CHINA.flavor) }

    // Reducer function that takes the current state and an intent
    // and returns a new state.
    override fun getReducer(): (ViewState, Intent) -> ViewState = { oldState, action ->
        when (action) {
            is Intent.StartLoading -> oldState.copy(isLoading = true)
            is Intent.UserUpdated -> oldState.copy(username = action.username,
                fullName = action.fullName,
                email = action.email,
                isGoatFakeEmail = action.isGoatFakeEmail,
                phone = action.phone,
                imageUrl = action.imageUrl,
                chinaIdNumber = action.chinaIdNumber)
            is Intent.StopLoading -> oldState.copy(isLoading = false)
            else -> oldState
        }
    }

    // Translate outside data source into ViewModel specific intents for reducer (or else ignore)
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the intent stream among all branches, so each intent
        // reaches every ofType filter without subscribing upstream several times. The emitted
        // intents pass through unchanged after their side effect.
        return obs.publish {i ->
            Observable.mergeArray(
                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditPhoto::class.java) }
                        .doOnNext {
                            eventsSubject.onNext(Event.OpenEditPhotoActivity)
                        },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditUserName::class.java) }
                        .doOnNext {
                            eventsSubject.onNext(Event.OpenEditUserNameController)
                        },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditFullName::class.java) }
                        .doOnNext {
                            eventsSubject.onNext(Event.OpenEditFullNameController)
                        },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditCnId::class.java) }
                        .doOnNext { eventsSubject.onNext(Event.OpenEditCnIdController) },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditEmail::class.java) }
                        .doOnNext { eventsSubject.onNext(Event.OpenEditEmailController) },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditPhone::class.java) }
                        .doOnNext {
                            // If the cache holds no user, requireNotNull throws
                            // IllegalArgumentException inside doOnNext, which turns into an error
                            // on the merged intent stream.
                            val user : User? = userCache.read()
                            eventsSubject.onNext(Event.OpenEditPhoneController(requireNotNull(user).isPhoneVerified))
                        },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallEditPassword::class.java) }
                        .doOnNext { eventsSubject.onNext(Event.OpenEditPasswordController) },

                    updateUserInfoContext.observeUser().map {
                        // Comparing with true maps a null fake-email flag to false, so the state
                        // always gets a definite Boolean.
                        Intent.UserUpdated(it.username, it.name, it.email, it.phone, it.photoUrl, it.chinaIdNumber, it.isGoatFakeEmail == true)
                    },

                    i
                        .compose { upstream -> upstream.ofType(Intent.CallDeleteAccount::class.java) }
                        .doOnNext { eventsSubject.onNext(Event.OpenDeleteAccountController) }
            )
        }
    }

    /**
     * hide stops subscribers from casting back to the subject and pushing their own events.
     * observeOn moves delivery to the main thread, so navigation is handled there even when the
     * intent arrived on another thread.
     */
    override fun bindEvents(): Observable<Event> =
        eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())

    class ViewModelFactory(private val component: EditProfileViewModels) :
        ViewModelProvider.NewInstanceFactory() {
        // The ViewModel comes prebuilt from the component, and the unchecked cast relies on it
        // being this class. Requests for any class not assignable from this one throw
        // IllegalArgumentException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(EditProfileSectionListViewModel::class.java) -> {
                    component.editProfileSectionListViewModel as T
                }
                else -> throw IllegalArgumentException("$this cannot instantiate $modelClass")
            }
        }
    }
}
