/*
 * Acts as one click handler shared by several screens: caseIndex decides which action runs and
 * what each of the four Object fields is cast to. Cases 0, 1, 2 and 4 start an episode or link
 * stream through AppUtils and then hide or dismiss the dialog. Case 3 posts a comment, and any
 * other value, through default, starts the streaming player of a StreamingetailsActivity. Because
 * the fields are untyped, a caller must pass exactly the types its case casts to, or onClick
 * throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import ads.listeners.CommentSentObserver;
import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import app.media.ContentManager;
import app.model2.Episode;
import app.model3.Season;
import quality.QualityOption;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object dialog;
    /**
     * caseIndex is fixed at construction; for example, QualitySelectionListener passes 0 for its
     * webcast row, which plays the first link of its list with its LatestEpisodes entry.
     */
    public final int caseIndex;

    public DialogClickListener2(Object target, Object payload, Object extra, Object dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 4:
                // Case 4 is the only one that dismisses rather than hides the dialog, and it takes
                // payload as a ready URL string.
                LibraryCatalog catalog = (LibraryCatalog) target;
                AppUtils.startEpisodePlayer(catalog.context, (String) payload, true, catalog.settingsManager,
                        catalog.mediaDetail, (Episode) extra, true);
                ((Dialog) dialog).dismiss();
                break;
            case 1:
                DetailsFragment.MediaDetailsController controller = (DetailsFragment.MediaDetailsController) target;
				// Cases 1 and 2 always play the first episode of the first season of the Media in
				// extra, so that Media needs at least one season holding at least one episode.
				AppUtils.startEpisodeStream(controller.outer.context, (String) payload,
						(Episode) ((Season) ((Media) extra).getSeasons().get(0)).getEpisodes().get(0),
						controller.outer.appSettings);
				((Dialog) dialog).hide();
                break;
            case 2:
                DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner = (DetailsFragment.MediaDetailsController.EpisodeStreamOwner) target;
				DetailsFragment.MediaDetailsController ownerController = owner.controller;
				// Here payload is a list of QualityOption and only the first entry's URL is used,
				// so the list must not be empty.
				AppUtils.startEpisodeLinkStream(ownerController.outer.context,
						((QualityOption) ((ArrayList) payload).get(0)).url,
						(Episode) ((Season) ((Media) extra).getSeasons().get(0)).getEpisodes().get(0),
						ownerController.outer.appSettings);
				((Dialog) dialog).hide();
                break;
            default:
				// Although default sits between other cases, it runs only for values that match no
				// case, that is anything other than 0 to 4.
				StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
				AppUtils.startStreamingPlayer(streamingActivity, (String) payload, streamingActivity.currentMedia,
						streamingActivity.settingsManager);
				((Dialog) dialog).hide();
                break;
            case 0:
                QualitySelectionListener listener = (QualitySelectionListener) target;
				// Case 0 reaches the activity and preferences through the host chain of the
				// QualitySelectionListener it was given.
				AppUtils.startLatestEpisodeStream(listener.host.outer.activity,
						((QualityOption) ((ArrayList) payload).get(0)).url, (LatestEpisodes) extra,
						listener.host.outer.prefs);
				((Dialog) dialog).hide();
                break;
            case 3:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
				EditText commentInput = (EditText) payload;
				String movieId = (String) extra;
				// In case 3 the dialog field holds the comment list, not a Dialog, and an empty
				// input only shows a prompt toast and sends nothing.
				RecyclerView commentsList = (RecyclerView) dialog;
				if (!TextUtils.isEmpty(commentInput.getText().toString())) {
					ContentManager contentManager = activity.contentManager;
					String comment = commentInput.getText().toString();
					// The comment is sent on the io scheduler and its result is handled on the
					// main thread by CommentSentObserver, which gets the input field, movie id and
					// list.
					contentManager.mediaRepository.addComment(comment, movieId)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new CommentSentObserver(activity, commentInput, movieId, commentsList));
				} else {
					AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
				}
                break;
        }
    }
}
