package com.zenvavex.goat.greatest.ui.epoxy.model

import com.airbnb.epoxy.ModelCollector

/*
 * Builds each generated model, applies the initializer to it, then adds it to this collector
 * (the functions Epoxy's processor writes beside the generated models of this package).
 */

fun ModelCollector.authorCredit(modelInitializer: AuthorCreditModelBuilder.() -> Unit) {
  add(AuthorCreditModel2().apply(modelInitializer))
}

fun ModelCollector.captionCredits(modelInitializer: CaptionCreditsViewModelBuilder.() -> Unit) {
  add(CaptionCreditsViewModel().apply(modelInitializer))
}

fun ModelCollector.dividerModel(modelInitializer: DividerModelBuilder.() -> Unit) {
  add(DividerModel().apply(modelInitializer))
}

fun ModelCollector.fullImageModel(modelInitializer: FullImageModelBuilder.() -> Unit) {
  add(FullImageModel().apply(modelInitializer))
}

fun ModelCollector.introductionModel(modelInitializer: IntroductionModelBuilder.() -> Unit) {
  add(IntroductionModel2().apply(modelInitializer))
}

fun ModelCollector.marqueeModel(modelInitializer: MarqueeTextModelBuilder.() -> Unit) {
  add(MarqueeTextModel().apply(modelInitializer))
}

fun ModelCollector.questionAnswerModel(modelInitializer: QuestionAnswerModelBuilder.() -> Unit) {
  add(QuestionAnswerModel().apply(modelInitializer))
}

fun ModelCollector.quoteSection(modelInitializer: QuoteModelBuilder.() -> Unit) {
  add(QuoteModel2().apply(modelInitializer))
}
