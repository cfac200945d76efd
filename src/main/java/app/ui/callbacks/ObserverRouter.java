/*
 * A single androidx LiveData Observer whose onChanged branches on type to update different
 * screens. Types 0, 2 and 3 show or hide a resume progress bar and time-left text for one episode
 * from a Resume value. Type 1 loads a CommentsResponse into a movie details comment list. Any
 * other type shows a series' resume section from a History and wires its play button. target and
 * argument are cast per branch, so whoever constructs an instance must pair them with the type
 * exactly as onChanged expects.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import ads.listeners.AdPlayClickListener;
import ads.listeners.CommentSentObserver;
import app.ads2.ResumeProgressObserver2;
import app.comment.CommentAdapter;
import app.comments.Comment;
import app.common.AppUtils;
import app.model2.Episode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import player.ads.EpisodesAdapter;
import player.ads.EpisodesAdapter;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class ObserverRouter implements Observer {
    // Selects which of the observers below this instance acts as.
    public final int type;
    /**
     * Cast per branch: a settings dialog holder for 0, ads.listeners.CommentSentObserver for 1,
     * EpisodeViewHolder for 2 and 3, and SerieDetailsActivity for any other type.
     */
    public final Object target;
    /**
     * The Episode for the resume branches, a RecyclerView for type 1, and Media for the default
     * branch.
     */
    public final Object argument;

    public ObserverRouter(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SettingsDialogHelper.SettingsDialogHolder holder = (SettingsDialogHelper.SettingsDialogHolder) this.target;
                Episode episode = (Episode) this.argument;
                Resume resume = (Resume) obj;
                // Throws NullPointerException at once when no holder was supplied.
                Objects.requireNonNull(holder);
                if (resume != null) {
                    // Progress shows only when the resume has a media id and a position, that id
                    // equals the episode id as a string (id 42 matches "42"), and the resume's
                    // user key equals the current key from AppUtils.
                    if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getUserKey(holder.helper.context).equals(resume.getUserKey())) {
                        // Percent watched as a double, then truncated by the int cast: position
                        // 300 of duration 1200 gives 25.0, which is set as 25.
                        double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        holder.binding.resumeProgressBar.setVisibility(0);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        holder.binding.timeRemaining.setVisibility(0);
                        // Time left is duration minus position, for example 1200 - 300 = 900,
                        // formatted by AppUtils.formatTime.
                        holder.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    } else {
                        // The bar is zeroed as well as hidden; visibility 8 is View.GONE, and the
                        // 0 used above is View.VISIBLE.
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.resumeProgressBar.setVisibility(8);
                        holder.binding.timeRemaining.setVisibility(8);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(8);
                    holder.binding.timeRemaining.setVisibility(8);
                }
                return;
            }
            case 1: {
                // This is the ads.listeners CommentSentObserver imported above, not the class in
                // this package; it exposes a MovieDetailsActivity.
                CommentSentObserver observer = (CommentSentObserver) this.target;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                // The adapter is the activity's settingsItem field, and the same object is set on
                // the RecyclerView below.
                CommentAdapter adapter = observer.activity.settingsItem;
                List<Comment> comments = commentsResponse.getComments();
                MovieDetailsActivity activity = observer.activity;
                adapter.setData(comments, activity, activity.sessionStore, activity.mediaRepository);
                // The scroll target is the last index of the adapter attached at this moment, so
                // 10 items give position 9; this runs before setAdapter.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(observer.activity.settingsItem);
                observer.activity.settingsItem.notifyDataSetChanged();
                return;
            }
            case 2: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.argument;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(holder);
                if (resume != null) {
                    // Uses the same matching rule as branch 0, with the context taken from the
                    // holder's adapter.
                    if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getUserKey(holder.adapter.context).equals(resume.getUserKey())) {
                        double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        holder.binding.resumeProgressBar.setVisibility(0);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        holder.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    } else {
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.resumeProgressBar.setVisibility(8);
                        holder.binding.timeRemaining.setVisibility(8);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(8);
                    holder.binding.timeRemaining.setVisibility(8);
                }
                return;
            }
            case 3: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.argument;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(holder);
                if (resume != null) {
                    if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getUserKey(holder.adapter.context).equals(resume.getUserKey())) {
                        double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        holder.binding.resumeProgressBar.setVisibility(0);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        holder.binding.timeRemaining.setVisibility(0);
                        holder.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    } else {
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.resumeProgressBar.setVisibility(8);
                        holder.binding.timeRemaining.setVisibility(8);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(8);
                    holder.binding.timeRemaining.setVisibility(8);
                }
                return;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.argument;
                History history = (History) obj;
                // A null History skips all of this and hides the whole resume layout.
                if (history != null) {
                    activity.binding.resumeLayout.setVisibility(0);
                    activity.binding.resumeTitle.setText(history.getTitle());
                    String episodeId = history.episodeId;
                    // Takes the remote lookup when offline resume is off (setting not 1) or no
                    // episode id is stored; otherwise it observes local resume data.
                    if (activity.settingsManager.getSettings().getResumeOffline() != 1 || episodeId == null) {
                        // This ResumeProgressObserver2 is the app.ads2 class imported above, not
                        // the one in this package.
                        activity.viewModel.remoteApi.fetchById(String.valueOf(history.episodeId), activity.settingsManager.getSettings().key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(activity, history));
                    } else {
                        // episodeId must be a decimal integer string here, because
                        // Integer.parseInt throws NumberFormatException otherwise; the observation
                        // is tied to the activity's lifecycle.
                        activity.viewModel.observeResume(Integer.parseInt(episodeId)).observe(activity, new com.stripe.android.paymentsheet.EpisodeResumeObserver(activity, history, 5));
                    }
                    // The resume play button gets a listener that carries the media and this
                    // history.
                    activity.binding.resumePlay.setOnClickListener(new AdPlayClickListener(activity, media, history, 4));
                    return;
                }
                activity.binding.resumeLayout.setVisibility(8);
                return;
            }
        }
    }
}
