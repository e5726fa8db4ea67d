/*
 * Drives a photo-picker dialog. Intents from the view go through bindIntents, where the camera,
 * gallery, cancel and save choices are split out of one shared stream. Each choice sends a one-off
 * event into a private subject that bindEvents exposes on the main thread. The choices also yield
 * NoOp or PhotoFileNotAvailable intents, and the reducer folds these into a ViewState holding
 * loading and missing-file flags.
 */
package com.zenvavex.goat.zendesk.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Event
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.CameraChosen
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.CancelDialog
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.GalleryChosen
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.NoOp
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.PhotoFileNotAvailable
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.SaveNewInfo
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.StartLoading
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.Intent.StopLoading
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel.ViewState
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.Callable

class PhotoPickerViewModel : StateViewModel<ViewState, Intent, Event>() {
  /**
   * A PublishSubject keeps no backlog, so an event sent while nothing is subscribed to bindEvents
   * is lost.
   */
  private val eventsSubject: PublishSubject<Event> = PublishSubject.create<Event>()

  override fun getInitialStateCallable() = Callable { ViewState(isLoading = false, isPhotoFileNotAvailable = false) }

  /**
   * Each branch sets both flags, so an intent clears whichever flag it doesn't set. For example,
   * StartLoading followed by PhotoFileNotAvailable ends with isLoading false and
   * isPhotoFileNotAvailable true, and a later NoOp clears both.
   */
  override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
    when (intent) {
      is StartLoading -> viewState.copy(isLoading = true, isPhotoFileNotAvailable = false)
      is StopLoading -> viewState.copy(isLoading = false, isPhotoFileNotAvailable = false)
      is PhotoFileNotAvailable -> viewState.copy(isLoading = false, isPhotoFileNotAvailable = true)
      else -> viewState.copy(isLoading = false, isPhotoFileNotAvailable = false)
    }
  }

  /**
   * hide() stops subscribers from casting the stream back to the subject and emitting events
   * themselves.
   */
  override fun bindEvents(): Observable<Event> = eventsSubject
      .hide()
      .observeOn(AndroidSchedulers.mainThread())

  // Dialog choices become NoOp intents; the matching one-off event goes out through eventsSubject.
  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = obs.publish { source ->
    val cameraObs = source
        .ofType(CameraChosen::class.java)
        .map<Intent>{ NoOp }
        .doOnNext{ eventsSubject.onNext(Event.OpenCamera)}
    val galleryObs = source
        .ofType(GalleryChosen::class.java)
        .map<Intent>{ NoOp }
        .doOnNext{ eventsSubject.onNext(Event.OpenGallery) }
    val cancelObs = source
        .ofType(CancelDialog::class.java)
        .map<Intent>{ NoOp }
        .doOnNext{ eventsSubject.onNext(Event.Cancel) }
    // flatMap lets each save choose its own result stream depending on whether a file is present.
    val userInfoUpdateObs = source
        .ofType(SaveNewInfo::class.java)
        .flatMap<Intent> {
          // With a file, the result is NoOp plus a UserInfoUpdateSuccess event that carries the
          // file and its path. A null file maps to PhotoFileNotAvailable, which raises that flag
          // in the reducer.
          when (val imageFile = it.imageFile) {
            null -> Observable.just(PhotoFileNotAvailable)
            else -> Observable.just(NoOp).doOnNext {
              eventsSubject.onNext(Event.UserInfoUpdateSuccess(imageFile, imageFile.path))
            }
          }
        }

    // publish makes the four ofType branches share one subscription to the incoming intents.
    // StartLoading, StopLoading, NoOp and PhotoFileNotAvailable sent in by the view match no
    // branch and are dropped here.
    return@publish Observable.mergeArray(cameraObs, galleryObs, userInfoUpdateObs, cancelObs).observeOn(AndroidSchedulers.mainThread())
  }

  sealed class Intent {
    object CancelDialog : Intent()
    object CameraChosen : Intent()
    object GalleryChosen : Intent()
    class SaveNewInfo(val imageFile: File) : Intent()
    object NoOp: Intent()
    object StartLoading : Intent()
    object StopLoading : Intent()
    object PhotoFileNotAvailable : Intent()
  }

  sealed class Event {
    class UserInfoUpdateSuccess(val photoFile: File, val photoFilePath: String) : Event()
    data class Error(val error: Throwable) : Event()
    object OpenCamera : Event()
    object OpenGallery : Event()
    object Cancel: Event()
  }

  data class ViewState(val isLoading: Boolean, val isPhotoFileNotAvailable : Boolean)

  /**
   * The factory hands out the instance from the component instead of constructing one, and it
   * rejects any other class with an IllegalArgumentException.
   */
  class ViewModelFactory(private val component: ZendeskComponent) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      if (modelClass.isAssignableFrom(PhotoPickerViewModel::class.java)) {
        // The unchecked cast depends on the isAssignableFrom check above it.
        return component.getPhotoPickerViewModel() as T
      } else {
        throw IllegalArgumentException("$this cannot instantiate $modelClass")
      }
    }
  }
}
