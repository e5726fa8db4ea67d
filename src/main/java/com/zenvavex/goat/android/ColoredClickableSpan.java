/*
 * Clickable text span that draws its text underlined in one color given at construction;
 * subclasses supply onClick.
 */
package com.zenvavex.goat.android;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColoredClickableSpan extends ClickableSpan {

	private int textColor;

	public ColoredClickableSpan(int textColor) {
		super();
		this.textColor = textColor;
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		// The superclass sets the default link look first; the two lines after it then override
		// the underline and the color.
		super.updateDrawState(tp);

		tp.setUnderlineText(true);
		tp.setColor(textColor);
	}
}
