/*
 * Fluent setter contract for a list model taking a key id, a subject of designer filter intents
 * and a string-and-flag pair; each setter returns the builder so calls chain.
 */
package com.zenvavex.goat.filters.ui.designers.epoxy;

import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public interface DesignerFilterEpoxyModelBuilder {
  DesignerFilterEpoxyModelBuilder id(CharSequence key);

  DesignerFilterEpoxyModelBuilder intentsSubject(PublishSubject<DesignersFilterViewModel.DesignerFilterIntent> intentsSubject);

  DesignerFilterEpoxyModelBuilder eachDesignerOption(Pair<String, Boolean> eachDesignerOption);
}
