/*
 * Handles clicks for several playback and comment dialogs, with the int type choosing which branch
 * runs and how the four untyped slots are cast. Most branches take the first quality option's URL
 * and an episode or source from the clicked item, hand them to an AppUtils launch helper, then
 * hide the dialog. Type 2 instead posts the text typed into an EditText as a comment, or shows a
 * toast when the field is empty. The caller must pass slot objects that match the chosen type, or
 * the casts throw ClassCastException. The fields are final, so a listener is fixed to one action
 * when built.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import app.ads2.CommentPostObserver;
import app.ads2.CommentsLoadObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import sources.MediaSource2;
import responses.CommentsResponse;
import quality.QualityOption;
import app.playback2.DetailsCatalog;
import app.playback2.ResolvedQualityCallback;
import app.playback2.QualitySelectionCallback;
import app.playback2.QualitySelectCallback;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Types 0 to 5 each have their own case. Any other value falls through to the default branch.
     */
    public final int type;
    /**
     * The owner, data, item and dialog slots change meaning by type. For example, with type 2 the
     * dialog slot holds the RecyclerView of comments, not a Dialog.
     */
    public final Object owner;
    public final Object data;
    public final Object item;
    public final Object dialog;

    /**
     * General constructor. The arguments fill owner, data, item and dialog in that order, and the
     * type comes last.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.owner = obj;
        this.data = obj2;
        this.item = obj3;
        this.dialog = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CastQualityListener listener = (CastQualityListener) this.owner;
                ArrayList arrayList = (ArrayList) this.data;
                Media item = (Media) this.item;
                Dialog dialog = (Dialog) this.dialog;
                // Always takes quality option 0 and the first episode of the first season. An
                // empty list throws before the dialog is hidden.
                AppUtils.openEpisode(listener.controller.this$0.context, ((QualityOption) arrayList.get(0)).url, (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), listener.controller.this$0.settingsManager);
                // hide() makes the dialog invisible without dismissing it.
                dialog.hide();
                return;
            case 1:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.owner;
                String url = (String) this.data;
                MediaSource2 item2 = (MediaSource2) this.item;
                Dialog dialog2 = (Dialog) this.dialog;
                // The URL comes straight from the data slot, with no quality list to choose from.
                AppUtils.openStream(movieNotificationLaunchActivity, url, movieNotificationLaunchActivity.media, item2);
                dialog2.hide();
                return;
            case 2:
                CommentsLoadObserver movieCommentsController2 = (CommentsLoadObserver) this.owner;
                EditText editText = (EditText) this.data;
                // For type 2 the item slot holds the id the comment is saved against. It is sent
                // as a string through String.valueOf.
                Integer id = (Integer) this.item;
                RecyclerView listCommentHere = (RecyclerView) this.dialog;
                // Fails with NullPointerException before the host fields are read.
                Objects.requireNonNull(movieCommentsController2);
                // TextUtils.isEmpty is true only for null or zero-length text, so text made only
                // of spaces is still posted.
                if (!TextUtils.isEmpty(editText.getText())) {
                    // The post runs on Schedulers.io(), and its result is observed on the
                    // main thread by CommentPostObserver.
                    movieCommentsController2.host.contentManager.api.saveComment(editText.getText().toString(), String.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(movieCommentsController2, editText, id, listCommentHere));
                    return;
                }
                // The toast, in Portuguese, asks the user to type a word before commenting.
                Toast.makeText(movieCommentsController2.host.context, "Digite uma palavra para poder comentar!", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                DetailsCatalog.DetailsCatalogEntry.EntryObserver entry = (DetailsCatalog.DetailsCatalogEntry.EntryObserver) this.owner;
                Media item3 = (Media) this.item;
                History item4 = (History) this.data;
                Dialog dialog3 = (Dialog) this.dialog;
                // Starts playback at index 0 with the history entry from the data slot and the
                // link of the item's first video.
                DetailsCatalog.DetailsCatalogEntry.startPlayback(entry.this$1, item3, 0, item4, ((MediaSource2) item3.getVideos().get(0)).getLink());
                dialog3.hide();
                return;
            case 4:
                ResolvedQualityCallback callback = (ResolvedQualityCallback) this.owner;
                ArrayList arrayList2 = (ArrayList) this.data;
                CommentsResponse item5 = (CommentsResponse) this.item;
                Dialog dialog4 = (Dialog) this.dialog;
                // Unlike type 0, this branch takes the episode from a CommentsResponse and passes
                // the mediaRepository instead of the settingsManager.
                AppUtils.openEpisodeInPlayer(callback.parent.this$1.this$0.context, ((QualityOption) arrayList2.get(0)).url, (Episode) item5.getEpisodes().get(0), callback.parent.this$1.this$0.mediaRepository);
                dialog4.hide();
                return;
            case 5:
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) this.owner;
                ArrayList arrayList3 = (ArrayList) this.data;
                CommentsResponse item6 = (CommentsResponse) this.item;
                Dialog dialog5 = (Dialog) this.dialog;
                // Type 5 and the default branch run the same call and differ only in the callback
                // type the owner is cast to.
                AppUtils.openEpisodeExternally(selectionCallback.parent.this$1.this$0.context, ((QualityOption) arrayList3.get(0)).url, (Episode) item6.getEpisodes().get(0), selectionCallback.parent.this$1.this$0.mediaRepository);
                dialog5.hide();
                return;
            default:
                QualitySelectCallback choiceCallback = (QualitySelectCallback) this.owner;
                ArrayList arrayList4 = (ArrayList) this.data;
                CommentsResponse item7 = (CommentsResponse) this.item;
                Dialog dialog6 = (Dialog) this.dialog;
                AppUtils.openEpisodeExternally(choiceCallback.parent.this$1.this$0.context, ((QualityOption) arrayList4.get(0)).url, (Episode) item7.getEpisodes().get(0), choiceCallback.parent.this$1.this$0.mediaRepository);
                dialog6.hide();
                return;
        }
    }

    /**
     * Shortcut constructor that fixes type 3. Here the Media goes into the item slot and the
     * History into the data slot, the same slots case 3 reads.
     */
    public ActionClickListener(DetailsCatalog.DetailsCatalogEntry.EntryObserver owner, Media item, History data, Dialog dialog) {
        this.type = 3;
        this.owner = owner;
        this.item = item;
        this.data = data;
        this.dialog = dialog;
    }
}
