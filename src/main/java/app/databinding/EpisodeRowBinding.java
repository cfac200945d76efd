package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An episode row of the series and anime pages (layout item_episode): the views that
 * EpisodeItemBinding3 finds, under the names the episode lists and their resume observers read.
 */
public class EpisodeRowBinding extends EpisodeItemBinding3 {
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageButton playButton;
    public final ImageButton downloadButton;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView timeRemaining;
    public final TextView timeText;

    public EpisodeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        episodeImage = episodeCover;
        episodeTitle = titleText;
        episodeOverview = overviewText;
        playButton = miniPlayButton;
        downloadButton = downloadEpisodeButton;
        progressBar = resumeProgressBar;
        progressText = remainingTimeText;
        timeRemaining = remainingTimeText;
        timeText = remainingTimeText;
    }
}
