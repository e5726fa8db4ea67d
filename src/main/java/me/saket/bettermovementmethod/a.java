package me.saket.bettermovementmethod;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A {@link LinkMovementMethod} that highlights a link while it is pressed and
 * passes clicks to an optional listener.
 */
public class a extends LinkMovementMethod {

  /**
   * Created lazily by getInstance() and never given a listener, because l(c) rejects it.
   */
  private static a h;

  private final RectF b_4 = new RectF();
  /**
   * Hash code of the last TextView seen, so its auto-link mask is cleared only when the view
   * changes.
   */
  private int e;
  private boolean g;
  /**
   * True while a highlight span is applied. f and k check it, so only one highlight exists and it
   * is removed once.
   */
  private boolean c;
  private b f;
  /**
   * Span that was pressed down. Null if the press didn't start from a span.
   */
  private ClickableSpan d;
  private c a_4;

  protected a() {
  }

  private static void a(int linkifyMask, a method, TextView view) {
    view.setMovementMethod(method);
    // -2 skips the Linkify pass.
    if (linkifyMask != -2) {
      Linkify.addLinks(view, linkifyMask);
    }
  }

  /**
   * Run on ACTION_UP and ACTION_CANCEL. It clears the pressed span, the highlight and any pending
   * callback.
   */
  private void b(TextView textView) {
    g = false;
    d = null;
    k(textView);
    j(textView);
  }

  /**
   * Shared instance. {@link #l(c)} throws on it, so use {@link #newInstance()}
   * or linkify() when a listener is needed.
   */
  public static a getInstance() {
    if (h == null) {
      h = a.newInstance();
    }
    return h;
  }

  /**
   * Linkify the body of the text views with {@code linkifyMask}
   * and highlight any links that are tapped.
   */
  public static a linkify(int linkifyMask, TextView... textViews) {
    a instance = a.newInstance();
    for (TextView textview : textViews) {
      a(linkifyMask, instance, textview);
    }
    return instance;
  }

  /**
   * Applies a new instance to the text views without running Linkify on them.
   */
  public static a h(TextView... textViews) {
    return a.linkify(-2, textViews);
  }

  /**
   * Returns a new instance.
   */
  public static a newInstance() {
    return new a();
  }

  /**
   * The listener sees the link first. The span's own onClick runs only when there is no listener
   * or it returns false.
   */
  protected void c(TextView textView, ClickableSpan touchedSpan) {
    final a_2 clickedSpan = a_2.a(textView, touchedSpan);

    boolean handled = false;
    if (a_4 != null) {
      final String clickedUrl = clickedSpan.c();
      handled = a_4.a(textView, clickedUrl);
    }

    if (!handled) {
      clickedSpan.b().onClick(textView);
    }
  }

  /**
   * Touch coordinates are moved into layout space by removing the padding and adding the scroll.
   * For example, x=120 with left padding 16 and scrollX 0 gives 104.
   */
  protected ClickableSpan d(TextView textView, Spannable spannable, MotionEvent event) {
    final int x = (int) event.getX();
    final int y = (int) event.getY();

    int offsetX = x;
    offsetX -= textView.getTotalPaddingLeft();
    offsetX += textView.getScrollX();
    int offsetY = y;
    offsetY -= textView.getTotalPaddingTop();
    offsetY += textView.getScrollY();

    final Layout layout = textView.getLayout();
    final int line = layout.getLineForVertical(offsetY);
    final int offset = layout.getOffsetForHorizontal(line, offsetX);
    b_4.left = layout.getLineLeft(line);
    b_4.top = layout.getLineTop(line);
    b_4.right = layout.getLineWidth(line) + b_4.left;
    b_4.bottom = layout.getLineBottom(line);

    // getOffsetForHorizontal clamps to the nearest character, so without this bounds check a tap
    // past the end of a line would hit a span at its end.
    if (b_4.contains(offsetX, offsetY)) {
      for (Object span : spannable.getSpans(offset, offset, ClickableSpan.class)) {
        if (span instanceof ClickableSpan) {
          return (ClickableSpan) span;
        }
      }
    }

    return null;
  }

  protected void f(TextView textView, ClickableSpan clickableSpan, Spannable text) {
    if (c) {
      return;
    }
    c = true;

    int spanStart = text.getSpanStart(clickableSpan);
    int spanEnd = text.getSpanEnd(clickableSpan);

    // The span is stored under the view tag so that k can remove this exact instance later.
    BackgroundColorSpan span = new BackgroundColorSpan(textView.getHighlightColor());
    text.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setTag(me.saket.bettermovementmethod.b.a, span);
    Selection.setSelection(text, spanStart, spanEnd);
  }

  protected void j(TextView textView) {
    if (f != null) {
      textView.removeCallbacks(f);
      f = null;
    }
  }

  protected void k(TextView textView) {
    if (!c) {
      return;
    }
    c = false;

    // Assumes the text is still the Spannable that f highlighted.
    Spannable text = (Spannable) textView.getText();
    BackgroundColorSpan span = (BackgroundColorSpan) textView.getTag(me.saket.bettermovementmethod.b.a);
    text.removeSpan(span);
    Selection.removeSelection(text);
  }

  /**
   * Set a callback to be invoked when a link in this text view is clicked.
   * If the callback returns true, the link's own click is not run.
   *
   * @param listener the callback that will be run.
   */
  public a l(c listener) {
    // An identity check, so only the shared instance is refused and instances from newInstance()
    // still accept listeners.
    if (this == h) {
      throw new UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.");
    }
    a_4 = listener;
    return this;
  }

  @Override
  public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
    if (e != textView.hashCode()) {
      // A different TextView: turn off its own auto-linking.
      e = textView.hashCode();
      textView.setAutoLinkMask(0);
    }

    final ClickableSpan touchedSpan = d(textView, text, event);

    // The pressed span is taken only on ACTION_DOWN. A press that starts outside a link and slides
    // onto one never clicks it.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      d = touchedSpan;
    }

    boolean handled;
    // Events are consumed for the whole gesture whenever the press began on a span.
    if (d != null) {
      handled = true;
    } else {
      handled = false;
    }

    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        if (touchedSpan != null) {
          f(textView, touchedSpan, text);
        }
        break;

      case MotionEvent.ACTION_MOVE:
        if (touchedSpan != d) {
          // Moved off the pressed span.
          j(textView);
        }

        if (!g) {
          if (touchedSpan != null) {
            f(textView, touchedSpan, text);
          } else {
            k(textView);
          }
        }
        break;

      case MotionEvent.ACTION_UP: {
        // The click fires only when the finger is lifted over the same span it pressed.
        if (!g && handled && touchedSpan == d) {
          c(textView, touchedSpan);
        }
        b(textView);
        break;
      }
      case MotionEvent.ACTION_CANCEL:
        b(textView);
        return false;

      default:
        return false;
    }

    return handled;
  }

  protected static class a_2 {
    private ClickableSpan a;
    private String b;

    protected a_2(ClickableSpan span, String url) {
      this.a = span;
      this.b = url;
    }

    /**
     * A URLSpan gives its URL. Any other ClickableSpan gives the text it covers.
     */
    protected static a_2 a(TextView textView, ClickableSpan span) {
      final Spanned spannedText = (Spanned) textView.getText();

      final String url;
      if (span instanceof URLSpan) {
        url = ((URLSpan) span).getURL();
      } else {
        url = spannedText.subSequence(spannedText.getSpanStart(span), spannedText.getSpanEnd(span)).toString();
      }
      return new a_2(span, url);
    }

    protected ClickableSpan b() {
      return a;
    }

    protected String c() {
      return b;
    }
  }

  protected static final class b implements Runnable {

    @Override
    public void run() {
    }
  }

  public interface c {
    /**
     * Called when a link in the text is tapped.
     *
     * @param textView the text view where the link was tapped.
     * @param link     the URL if it was a {@link URLSpan}, else the span's text.
     * @return Return true if you handled the click yourself.
     */
    boolean a(TextView textView, String link);
  }
}
