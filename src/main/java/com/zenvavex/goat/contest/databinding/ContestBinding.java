/*
 * Looks up 37 required child views below a FrameLayout root and keeps them as public final fields,
 * so callers reach each view through one object instead of repeated lookups. The static bind
 * method is the only way to get an instance. It searches for each id in a fixed order, from the
 * barrier first to extra12 last, and calls the private constructor only when every search
 * succeeds. A failed search ends the lookups and throws a NullPointerException with the resource
 * name of that id, so every field of a returned binding refers to a real view.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is assigned once in the constructor, so a binding stays tied to the one
 * view tree it was bound to. A tree inflated again needs a new call to bind and a new binding;
 * reusing an old binding keeps pointing at the old views.
 */
public final class ContestBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ConstraintLayout Barrier and the first id that bind checks. A layout without it fails on
     * the barrier id before any other view is searched, so the error names the barrier even when
     * other views are also absent.
     */
    public final Barrier barrier;

    /**
     * Filled from the contestTitleView id. Like every TextView field it accepts any view
     * assignable to TextView, because the lookup result is cast to the variable's declared type.
     */
    public final TextView titleView;

    /**
     * Filled from contestSubtitleView, which is a different id from contestSubtitle behind the
     * later subtitle field. The two fields are separate views, and changing one id in the layout
     * leaves the other field unaffected.
     */
    public final TextView subtitleView;

    /**
     * The only field typed Button. A view with this id that is not a Button throws
     * ClassCastException inside bind, instead of the missing-view NullPointerException, because
     * the cast happens when the lookup result is assigned.
     */
    public final Button button;

    /**
     * The fields from label through tag are checked in bind in the same order they are declared.
     * This order matters only for the error: bind stops at the first null and reports that id, so
     * views later in the list are never searched.
     */
    public final TextView label;

    public final TextView detail;

    public final TextView value;

    public final TextView caption;

    public final TextView status;

    public final TextView info;

    public final TextView footer;

    public final TextView header;

    public final TextView count;

    public final TextView hint;

    public final TextView message;

    public final TextView timer;

    public final TextView score;

    public final TextView rank;

    /**
     * Filled from contestSubtitle. It is checked after rank and before code, so its position in
     * the check order is far from subtitleView even though the names are close.
     */
    public final TextView subtitle;

    public final TextView code;

    public final TextView name;

    public final TextView date;

    public final TextView time;

    public final TextView note;

    public final TextView tag;

    /**
     * Twelve further required TextViews, extra1 through extra12, are checked last and in number
     * order. A layout that lacks any of them fails only after all 25 earlier views were found, and
     * the error names the first extra id missing.
     */
    public final TextView extra1;

    public final TextView extra2;

    public final TextView extra3;

    public final TextView extra4;

    public final TextView extra5;

    public final TextView extra6;

    public final TextView extra7;

    public final TextView extra8;

    public final TextView extra9;

    public final TextView extra10;

    public final TextView extra11;

    /**
     * Filled by the last lookup in bind. When this lookup succeeds, bind goes on to construct the
     * binding; no later check can fail.
     */
    public final TextView extra12;

    /**
     * Private, so bind is its only caller, and the null checks in bind are what guarantee the
     * fields are set. The parameter order, from the barrier first to extra12 last, must match the
     * argument order at the call in bind. Most parameters share the TextView type, so a swapped
     * pair would still compile and would store views in the wrong fields.
     */
    private ContestBinding(@NonNull FrameLayout rootView, Barrier barrier, TextView titleView, TextView subtitleView,
            Button button, TextView label, TextView detail, TextView value, TextView caption,
            TextView status, TextView info, TextView footer, TextView header, TextView count,
            TextView hint, TextView message, TextView timer, TextView score, TextView rank,
            TextView subtitle, TextView code, TextView name, TextView date, TextView time,
            TextView note, TextView tag, TextView extra1, TextView extra2, TextView extra3,
            TextView extra4, TextView extra5, TextView extra6, TextView extra7, TextView extra8,
            TextView extra9, TextView extra10, TextView extra11, TextView extra12) {
        // Only reference assignments are made here. Nothing is copied, and no listeners or text
        // are set; the binding just points at views that stay in the root's tree.
        this.rootView = rootView;
        this.barrier = barrier;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.button = button;
        this.label = label;
        this.detail = detail;
        this.value = value;
        this.caption = caption;
        this.status = status;
        this.info = info;
        this.footer = footer;
        this.header = header;
        this.count = count;
        this.hint = hint;
        this.message = message;
        this.timer = timer;
        this.score = score;
        this.rank = rank;
        this.subtitle = subtitle;
        this.code = code;
        this.name = name;
        this.date = date;
        this.time = time;
        this.note = note;
        this.tag = tag;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.extra8 = extra8;
        this.extra9 = extra9;
        this.extra10 = extra10;
        this.extra11 = extra11;
        this.extra12 = extra12;
    }

    /**
     * Expects the root of a layout that holds all 37 child ids below it. The search looks below
     * rootView and not at rootView itself, so an id set on the root counts as missing. A root that
     * is not a FrameLayout fails at the cast, and only after every child was found.
     */
    public static ContestBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. When a lookup returns null, control
        // falls out of the nested ifs with id still set to the failed id, and the message at the
        // end depends on that. Example: if barrier and titleView are found but subtitleView is
        // not, id equals ViewIds.contestSubtitleView at the throw.
        int id;
        id = com.zenvavex.goat.contest.ViewIds.contestBarrier;
        // The generic result of findChildViewById is cast to Barrier by this assignment. A view of
        // another class with this id throws ClassCastException here, and the null check below is
        // never reached.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        // Each nested if guards the next lookup. A null here skips every later search and every
        // remaining branch, and control lands on the lines after the closing braces.
        if (barrier != null) {
            id = com.zenvavex.goat.contest.ViewIds.contestTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = com.zenvavex.goat.contest.ViewIds.contestSubtitleView;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = com.zenvavex.goat.contest.ViewIds.contestButton;
                    Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = com.zenvavex.goat.contest.ViewIds.contestLabel;
                        TextView label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            id = com.zenvavex.goat.contest.ViewIds.contestDetail;
                            TextView detail = ViewBindings.findChildViewById(rootView, id);
                            if (detail != null) {
                                id = com.zenvavex.goat.contest.ViewIds.contestValue;
                                TextView value = ViewBindings.findChildViewById(rootView, id);
                                if (value != null) {
                                    id = com.zenvavex.goat.contest.ViewIds.contestCaption;
                                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                                    if (caption != null) {
                                        id = com.zenvavex.goat.contest.ViewIds.contestStatus;
                                        // Ninth lookup. A layout that has the first eight views
                                        // but no contestStatus id reaches the throw with id equal
                                        // to ViewIds.contestStatus, and info and every view after
                                        // it are never searched.
                                        TextView status = ViewBindings.findChildViewById(rootView, id);
                                        if (status != null) {
                                            id = com.zenvavex.goat.contest.ViewIds.contestInfo;
                                            TextView info = ViewBindings.findChildViewById(rootView, id);
                                            if (info != null) {
                                                id = com.zenvavex.goat.contest.ViewIds.contestFooter;
                                                TextView footer = ViewBindings.findChildViewById(rootView, id);
                                                if (footer != null) {
                                                    id = com.zenvavex.goat.contest.ViewIds.contestHeader;
                                                    TextView header = ViewBindings.findChildViewById(rootView, id);
                                                    if (header != null) {
                                                        id = com.zenvavex.goat.contest.ViewIds.contestCount;
                                                        TextView count = ViewBindings.findChildViewById(rootView, id);
                                                        if (count != null) {
                                                            id = com.zenvavex.goat.contest.ViewIds.contestHint;
                                                            TextView hint = ViewBindings.findChildViewById(rootView, id);
                                                            if (hint != null) {
                                                                id = com.zenvavex.goat.contest.ViewIds.contestMessage;
                                                                TextView message = ViewBindings.findChildViewById(rootView, id);
                                                                if (message != null) {
                                                                    id = com.zenvavex.goat.contest.ViewIds.contestTimer;
                                                                    // Example trace: a layout that has every view up to
                                                                    // message but lacks contestTimer gets null here. The
                                                                    // error then names the contestTimer resource, and
                                                                    // score, rank and all the views after them stay
                                                                    // unsearched.
                                                                    TextView timer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (timer != null) {
                                                                        id = com.zenvavex.goat.contest.ViewIds.contestScore;
                                                                        TextView score = ViewBindings.findChildViewById(rootView, id);
                                                                        if (score != null) {
                                                                            id = com.zenvavex.goat.contest.ViewIds.contestRank;
                                                                            TextView rank = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rank != null) {
                                                                                id = com.zenvavex.goat.contest.ViewIds.contestSubtitle;
                                                                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (subtitle != null) {
                                                                                    id = com.zenvavex.goat.contest.ViewIds.contestCode;
                                                                                    TextView code = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (code != null) {
                                                                                        id = com.zenvavex.goat.contest.ViewIds.contestName;
                                                                                        TextView name = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (name != null) {
                                                                                            id = com.zenvavex.goat.contest.ViewIds.contestDate;
                                                                                            TextView date = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (date != null) {
                                                                                                id = com.zenvavex.goat.contest.ViewIds.contestTime;
                                                                                                TextView time = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (time != null) {
                                                                                                    id = com.zenvavex.goat.contest.ViewIds.contestNote;
                                                                                                    TextView note = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (note != null) {
                                                                                                        id = com.zenvavex.goat.contest.ViewIds.contestTag;
                                                                                                        TextView tag = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tag != null) {
                                                                                                            id = com.zenvavex.goat.contest.ViewIds.contestExtra1;
                                                                                                            // First of the twelve extra lookups. Reaching this
                                                                                                            // line means all 25 named views, from the barrier to
                                                                                                            // tag, were found.
                                                                                                            TextView extra1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (extra1 != null) {
                                                                                                                id = com.zenvavex.goat.contest.ViewIds.contestExtra2;
                                                                                                                TextView extra2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (extra2 != null) {
                                                                                                                    id = com.zenvavex.goat.contest.ViewIds.contestExtra3;
                                                                                                                    TextView extra3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (extra3 != null) {
                                                                                                                        id = com.zenvavex.goat.contest.ViewIds.contestExtra4;
                                                                                                                        TextView extra4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (extra4 != null) {
                                                                                                                            id = com.zenvavex.goat.contest.ViewIds.contestExtra5;
                                                                                                                            TextView extra5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (extra5 != null) {
                                                                                                                                id = com.zenvavex.goat.contest.ViewIds.contestExtra6;
                                                                                                                                TextView extra6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (extra6 != null) {
                                                                                                                                    id = com.zenvavex.goat.contest.ViewIds.contestExtra7;
                                                                                                                                    TextView extra7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (extra7 != null) {
                                                                                                                                        id = com.zenvavex.goat.contest.ViewIds.contestExtra8;
                                                                                                                                        TextView extra8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (extra8 != null) {
                                                                                                                                            id = com.zenvavex.goat.contest.ViewIds.contestExtra9;
                                                                                                                                            TextView extra9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (extra9 != null) {
                                                                                                                                                id = com.zenvavex.goat.contest.ViewIds.contestExtra10;
                                                                                                                                                TextView extra10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (extra10 != null) {
                                                                                                                                                    id = com.zenvavex.goat.contest.ViewIds.contestExtra11;
                                                                                                                                                    TextView extra11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (extra11 != null) {
                                                                                                                                                        id = com.zenvavex.goat.contest.ViewIds.contestExtra12;
                                                                                                                                                        // Thirty-seventh and last lookup. Its id is the one
                                                                                                                                                        // reported only when every other view exists and
                                                                                                                                                        // this one alone is missing.
                                                                                                                                                        TextView extra12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (extra12 != null) {
                                                                                                                                                            // Reached only when all 37 lookups returned
                                                                                                                                                            // non-null. The FrameLayout cast runs after the
                                                                                                                                                            // child checks, so a root of the wrong class shows
                                                                                                                                                            // up as ClassCastException only for a layout that
                                                                                                                                                            // has every child.
                                                                                                                                                            return new ContestBinding((FrameLayout) rootView, barrier, titleView,
                                                                                                                                                                    subtitleView, button, label, detail, value, caption, status,
                                                                                                                                                                    info, footer, header, count, hint, message, timer, score,
                                                                                                                                                                    rank, subtitle, code, name, date, time, note, tag,
                                                                                                                                                                    extra1, extra2, extra3, extra4, extra5, extra6, extra7,
                                                                                                                                                                    extra8, extra9, extra10, extra11, extra12);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the failed lookup into its package:type/name
        // form for the message. It throws Resources.NotFoundException instead if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a caller never receives a partly filled
        // binding. The message names only the first missing id in check order, even when several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
