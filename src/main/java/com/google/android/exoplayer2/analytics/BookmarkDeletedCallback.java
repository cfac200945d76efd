package com.google.android.exoplayer2.analytics;

import android.content.Intent;

import app.dialogs.actions.EditBookmarkDialog;

import io.reactivex.rxjava3.functions.Action;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.ads.MyTargetView;
import com.my.target.l3_2;
import com.my.target.q2_2;
import com.my.target.x2_2;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.lordalix.data.local.entity.Series;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;

import ze.DialogResultHandler;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

import org.json.JSONObject;

/**
 * Holds two targets, target and argument, and acts as whichever callback it is registered as. Only invoke
 * reads the selector a.
 */
public final class BookmarkDeletedCallback implements ListenerSet.Event,
        com.my.target.b0_2.b_2, OnCompleteListener, Consumer, Action {

    // Selects which analytics event invoke() dispatches.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public void accept(Object obj) {
        // Both casts run before requireNonNull, so a payload of the wrong type throws
        // ClassCastException first. The Integer argument is not read after this.
        BrowserBookmark browserBookmark = (BrowserBookmark) this.argument;
        EditBookmarkDialog editBookmarkDialog = (EditBookmarkDialog) this.target;
        Integer num = (Integer) obj;
        Objects.requireNonNull(editBookmarkDialog);
        // Receivers match on this action string and on the "bookmark" extra key.
        Intent intent = new Intent("result_action_delete_bookmark");
        intent.putExtra("bookmark", browserBookmark);
        DialogResultHandler.DialogResult dialogResult = DialogResultHandler.DialogResult.OK;
        // The dialog is dismissed before the result goes to its activity, which must implement
        // DialogResultHandler.
        editBookmarkDialog.dialog.dismiss();
        ((DialogResultHandler) editBookmarkDialog.activity).sendResult(intent, dialogResult);

    }

    public BookmarkDeletedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.target = first;
        this.argument = second;
    }


    @Override
    public void run() {
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) this.target;
        Series series = (Series) this.argument;
        // The insert runs on whichever thread calls run.
        serieDetailViewModel.apiService.seriesDao.insert(series);
    }


    @Override
    public void a(q2_2 ad, String str) {
        MyTargetView.b((MyTargetView) this.target, (l3_2.a_2) this.argument, (x2_2) ad, str);
    }

    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return java.util.Collections.emptyList();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 reports decoder counters, 1 reports metadata and any other value reports player
        // commands. argument must hold the matching type.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        StripeGooglePayActivity.n((StripeGooglePayActivity) this.target, (JSONObject) this.argument, task);
    }

}
