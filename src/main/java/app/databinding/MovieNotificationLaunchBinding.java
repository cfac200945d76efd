/*
 * Finds the launch page's views by id once in the constructor and keeps them as final fields. The
 * binding declares no variables, so its ViewDataBinding methods do nothing: executeBindings is
 * empty, invalidateAll schedules no rebind and hasPendingBindings is always false.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

/**
 * The page that a movie's notification opens (layout activity_movie_notification_launch): the
 * movie's picture, title and overview, and the play button with its countdown.
 */
public class MovieNotificationLaunchBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView poster;
    public final TextView title;
    public final TextView overview;
    public final TextView countdownText;
    public final Button autoNextButton;
    public final ProgressBar progressBar;

    /**
     * Passes 0 local fields, since no observable values are tracked; any id missing from the
     * layout leaves its field null.
     */
    public MovieNotificationLaunchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.launch_toolbar);
        poster = root.findViewById(R.id.launch_poster);
        title = root.findViewById(R.id.launch_title);
        overview = root.findViewById(R.id.launch_overview);
        countdownText = root.findViewById(R.id.launch_countdown);
        // autoNextButton is the view with id launch_play, the page's play button.
        autoNextButton = root.findViewById(R.id.launch_play);
        progressBar = root.findViewById(R.id.launch_progress);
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
