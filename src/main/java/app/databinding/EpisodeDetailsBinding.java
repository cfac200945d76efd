/*
 * Looks up six views by id once in the constructor and keeps them as fields. It binds no data:
 * executeBindings does nothing and hasPendingBindings always reports false, so every view update
 * is left to the screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

/**
 * The latest-episode page (layout episode_details): the episode's still, name and number, and
 * the play button with its countdown.
 */
public class EpisodeDetailsBinding extends ViewDataBinding {
    public final ImageView poster;
    public final TextView title;
    public final TextView episodeNumber;
    public final TextView nextEpisodeCountdown;
    public final Button nextEpisodeButton;
    public final ProgressBar progressBar;

    public EpisodeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No local fields, so nothing observable is tracked.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the inflated layout lacks, so any of these fields
        // can be null.
        poster = root.findViewById(R.id.episode_poster);
        title = root.findViewById(R.id.episode_name);
        episodeNumber = root.findViewById(R.id.episode_number);
        nextEpisodeCountdown = root.findViewById(R.id.next_episode_countdown);
        nextEpisodeButton = root.findViewById(R.id.next_episode_button);
        progressBar = root.findViewById(R.id.episode_progress);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
