package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;

/**
 * The web-caster row of a player chooser: sends the picked link to the web video caster
 * (AppUtils opens its store page when it is missing), then hides the chooser when there is one.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int index;
    public final Object extra;
    public final Dialog dialog;
    public final int kind;

    /** From a resolver callback of the anime page: the qualities, the picked one and the history. */
    public WebCastClickListener(Object owner, Object qualities, int index, Object history, int kind) {
        this(owner, qualities, index, history, null, kind);
    }

    /** From an episode's links: the episode and its only link. */
    public WebCastClickListener(Object owner, Object episode, Dialog dialog, int kind) {
        this(owner, episode, 0, null, dialog, kind);
    }

    public WebCastClickListener(Object owner, Object item, int index, Object extra, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayerTarget target = ExternalPlayerTarget.of(owner, item, index, extra);
        AppUtils.startWebCast(target.context != null ? target.context : view.getContext(), target.url, target.episode, null);
        if (dialog != null) {
            dialog.hide();
        }
    }
}
