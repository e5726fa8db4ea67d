/*
 * Conductor controller that shows the intro texts and reports completion to its target controller.
 * create requires the coordinator to be both a Controller and an IntroCoordinator, stores the
 * texts in the args Bundle and sets targetController. The public Bundle constructor lets Conductor
 * recreate the controller from those args. onCreateView rebuilds the view from the args and routes
 * the finish request to onIntroFinished.
 */
package com.nortevan.contest.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller

/**
 * 인트로 스크린입니다. 사전에 정의된 텍스트를 표시하고, 종료 요청은 `IntroCoordinator` 인터페이스로 전달됩니다.
 */
internal class IntroController : Controller {

  constructor(args: Bundle) : super(args)

  private constructor(texts: List<String>, coordinator: Controller): this(args = Bundle().apply {
    putStringArrayList(ARG_TEXTS, ArrayList(texts))
  }) {
    targetController = coordinator
  }

  /**
   * Back presses are consumed, so the intro ends only through the finish callback.
   */
  override fun handleBack(): Boolean {
    return true // ignore back-press event
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
    val context = inflater.context
    return ContestIntroView(context).apply {
      updateTexts(args.getStringArrayList(ARG_TEXTS)!!.toList())
      onFinishRequestListener = { ((targetController as? IntroCoordinator) ?: error("targetController not instance of ${IntroCoordinator::class.java.canonicalName}")).onIntroFinished() }
    }
  }

  companion object {
    fun <C> create(texts: List<String>, coordinator: C): IntroController
        where C : Controller, C : IntroCoordinator = IntroController(texts, coordinator)
  }

  /**
   * `IntroController` 상위 컨트롤러가 구현해야 할 인터페이스입니다.
   */
  interface IntroCoordinator {
    fun onIntroFinished()
  }
}

private const val ARG_TEXTS = "com.nortevan.contest.intro.extra.Texts"
