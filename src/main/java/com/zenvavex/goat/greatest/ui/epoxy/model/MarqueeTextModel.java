/*
 * Turns TitleModel into an Epoxy list model whose one extra property is its text, with fluent
 * setters that return this type so calls can be chained. Setting text through text() calls
 * onMutation first. The pre- and post-bind hooks check that the model's state has not changed
 * since it was added to a controller. equals, hashCode and toString combine the text with the
 * superclass's values, so Epoxy's diffing treats two models as having the same content only when
 * their texts also match.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MarqueeTextModel extends TitleModel implements GeneratedModel<TitleModel.TitleHolder>, MarqueeTextModelBuilder
{

    @Override
    protected TitleHolder createNewHolder(ViewParent parent) {
        return new TitleHolder();
    }

    @Override
    public void handlePostBind(final TitleModel.TitleHolder object, int position) {
        // This runs after binding, so it catches changes made to the model inside the bind call
        // itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final TitleModel.TitleHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MarqueeTextModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarqueeTextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarqueeTextModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarqueeTextModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarqueeTextModel id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public MarqueeTextModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarqueeTextModel id(Number... idPair) {
        super.id(idPair);
        return this;
    }

    @Override
    public MarqueeTextModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TitleHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MarqueeTextModel reset() {
        // The text is cleared through super.setText rather than text(), so reset skips onMutation
        // and a reused model starts with null text.
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public MarqueeTextModel show() {
        super.show();
        return this;
    }

    @Override
    public MarqueeTextModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarqueeTextModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MarqueeTextModel text(String text)
    {
        // onMutation runs before the value changes, so a change to a model that has already been
        // added is caught while the old state is still in place.
        onMutation();
        super.setText(text);
        return this;
    }

    @Override
    public void unbind(TitleModel.TitleHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding to the controller comes first, and then addWithDebugValidation records the
        // model's state that the bind hooks later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarqueeTextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarqueeTextModel that = (MarqueeTextModel) o;
        // Two null texts count as equal, while a null text and a non-null text never do.
        if ((getText() != null) ? !getText().equals(that.getText())
                : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-zero slots precede the model's own fields
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Because the slots before it add nothing, a super hash of 1 with null text gives 31^5 =
        // 28629151. The int arithmetic wraps silently on overflow.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text is printed first, followed by the superclass's own toString.
        return "MarqueeTextModel_{" +
                "text=" + getText() +
                "}" + super.toString();
    }
}
