/*
 * Drives a photo picker dialog by turning user intents into one-off events and a small loading
 * state. bindIntents splits one shared intent stream by type: camera, gallery and cancel choices
 * each push an event and become NoOp, while a save uploads the image as a multipart JPEG through
 * the repository. The reducer sets isLoading only for StartLoading, and every other intent clears
 * both flags. Events go through a private subject that bindEvents exposes on the main thread.
 */
package com.zenvavex.goat.editprofile.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.domain.EditProfileRepository
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.Callable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PhotoPickerViewModel(
    private val updateUserInfoContext: EditProfileRepository
): StateViewModel<PhotoPickerViewModel.ViewState, PhotoPickerViewModel.Intent, PhotoPickerViewModel.Event>() {

    sealed class Intent {
        object CameraChosen: Intent()
        object GalleryChosen: Intent()
        object CancelDialog: Intent()
        class SaveNewInfo(val imageFile: File?): Intent()
        object NoOp: Intent()
        object StartLoading: Intent()
        object StopLoading : Intent()
    }

    sealed class Event {
        object UserInfoUpdateSuccess: Event()
        data class Error(val error: Throwable) : Event()
        object OpenCamera: Event()
        object OpenGallery: Event()
        object ClosePhotoPickerDialog: Event()
    }

    data class ViewState(
        val isLoading: Boolean,
        val doCancelDialog: Boolean
    )

    //Event Wrapper Setup
    private val eventsSubject = PublishSubject.create<Event>()

    override fun bindEvents(): Observable<Event> {
        /**
         * hide() keeps subscribers from casting the stream back to a subject and emitting into it.
         */
        return eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { ViewState(false, false) }

    override fun getReducer(): (ViewState, Intent) -> ViewState = {
            viewState: ViewState, intent: Intent ->
            when(intent) {
                is Intent.StartLoading -> {
                    viewState.copy(isLoading = true, doCancelDialog = false)
                }
                is Intent.StopLoading -> {
                    viewState.copy(isLoading = false, doCancelDialog = false)
                }
                else -> {
                    // NoOp and any other intent also land here, so doCancelDialog is never set
                    // true by this reducer.
                    viewState.copy(isLoading = false, doCancelDialog = false)
                }
            }
        }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to obs among the four ofType branches, so each intent
        // reaches every branch once.
        return obs.publish { intent ->
            val cameraChosenSubject =
                intent.ofType(Intent.CameraChosen::class.java)
                    .map { Intent.NoOp }
                    .doOnNext {
                        eventsSubject.onNext(Event.OpenCamera)
                    }

            val galleryChosenSubject =
                intent.ofType(Intent.GalleryChosen::class.java)
                    .map { Intent.NoOp }
                    .doOnNext {
                        eventsSubject.onNext(Event.OpenGallery)
                    }

            val saveNewInfoSubject =
                intent.ofType(Intent.SaveNewInfo::class.java)
                    .doOnNext {
                        // A missing file reports an Error event and is then dropped by the filter
                        // below, so no loading state or upload follows.
                        if(it.imageFile == null) {
                            eventsSubject.onNext(Event.Error(Throwable("Image not found")))
                        }
                    }
                    .filter { it.imageFile != null }
                    .flatMap {
                        // The filter above means imageFile is non-null when this runs.
                        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), File(it.imageFile!!.path))
                        // The form field is user[photoData], and the file's full path is sent as
                        // the part's filename.
                        val body = MultipartBody.Part.createFormData("user[photoData]", it.imageFile.path, requestFile)
                        // startWith emits StartLoading before the upload result. On success, NoOp
                        // follows with a success event, so the states go true then false. On
                        // failure, the error becomes an Error event plus StopLoading, so the
                        // merged stream keeps running.
                        updateUserInfoContext
                            .updatePhoto(body)
                            .map<Intent> { Intent.NoOp }
                            .doOnNext {
                                eventsSubject.onNext(Event.UserInfoUpdateSuccess)
                            }
                            .doOnError {
                                eventsSubject.onNext(Event.Error(it))
                            }
                            .onErrorReturn { Intent.StopLoading }
                            .observeOn(AndroidSchedulers.mainThread())
                            .startWith(Intent.StartLoading)
                    }

            val closeDialogSubject =
                intent.ofType(Intent.CancelDialog::class.java)
                    .map { Intent.NoOp }
                    .doOnNext {
                        eventsSubject.onNext(Event.ClosePhotoPickerDialog)
                    }

            // The merge is observed on the main thread, so state changes and reducer input arrive
            // there.
            Observable.mergeArray(cameraChosenSubject, galleryChosenSubject, saveNewInfoSubject, closeDialogSubject)
                .observeOn(AndroidSchedulers.mainThread())

        }
    }

    class ViewModelFactory(
        private val component: EditProfileViewModels
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory hands back the component's photoPickerViewModel instead of building one,
            // and it throws for any class that is not assignable from PhotoPickerViewModel.
            return if (modelClass.isAssignableFrom(PhotoPickerViewModel::class.java)) {
                component.photoPickerViewModel as T
            } else {
                throw IllegalArgumentException("$this cannot instantiate $modelClass")
            }
        }
    }
}
