/*
 * Takes the quality options resolved for an episode and turns them into a playback action through
 * `AdsHost.AdRewardController`. When `isList` is true the user picks a quality from an
 * AlertDialog. Otherwise the first option's URL is cast if a Cast session is connected, offered in
 * a bottom player-chooser dialog when `playerChooser` is 1, or played directly. The episode given
 * at construction goes with every listener and call, and failures only show a short toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;
import app.ui.callbacks.ConfirmClickListener;
import app.ui.callbacks.DialogDispatchClickListener;
import app.ui.callbacks.MovieWatchAdsListener;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class QualityDialogCallback implements AlertDialogHelper.ActivityHolder {

    public final AdsHost.AdRewardController owner;
    /**
     * Set from the same argument as `owner`, so both fields refer to one controller.
     */
    public final AdsHost.AdRewardController holder;
    public final LatestEpisodes episode;


    public QualityDialogCallback(AdsHost.AdRewardController adRewardController, LatestEpisodes episode) {
        this.owner = adRewardController;
        this.holder = adRewardController;
        this.episode = episode;
    }


    @Override
    public void onLoaded(ArrayList<QualityOption> s, boolean isList) {

        if (isList) {

            if (s != null) {

                // Labels are built in list order, so a tapped row's position matches the same
                // index in `s`. The whole list is passed to `EpisodeSourceClickListener` for that
                // lookup.
                CharSequence[] cs = new CharSequence[s.size()];

                for (int i = 0; i < s.size(); i++) {
                    cs[i] = s.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.adsHost.context,
                        R.style.MyAlertDialogTheme);

                builder.setTitle(this.owner.adsHost.context.getString(R.string.select_qualities));


                builder.setCancelable(true);

                EpisodeSourceClickListener listener = new EpisodeSourceClickListener(this, this.episode, s, 0);


                builder.setItems(cs, listener);

                builder.show();

            } else {

                // A null list in list mode shows a short toast instead of a dialog.
                Toast.makeText(this.owner.adsHost.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // The cast and direct-play paths read `s.get(0)`, so outside list mode `s` must hold
            // at least one option.
            CastSession mCastSession = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.owner.adsHost.context);

            // A connected Cast session takes priority over the `playerChooser` setting.
            if (mCastSession != null && mCastSession.isConnected()) {

                AdsHost.AdRewardController.castEpisode(owner, this.episode, mCastSession, s.get(0).url);

            } else {

                if (this.owner.adsHost.mediaRepository.getSettings().getPlayerChooser() == 1) {

                    Context ctx = owner.adsHost.context;

                    Dialog builder = new Dialog(ctx);

                    int layout = R.layout.dialog_bottom_stream;

                    final WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                            androidx.appcompat.widget.DialogSetupUtils.prepareDialog(builder, 1, layout, false));

                    DialogHelpers.copyWindowAttributes(builder, lp);

                    lp.gravity = Gravity.BOTTOM;

                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;


                    // `findViewById` returns null for an id missing from the dialog's layout, and
                    // the `setOnClickListener` calls below would then throw
                    // `NullPointerException`.
                    LinearLayout vlcPlayer = builder.findViewById(R.id.vlc);

                    LinearLayout mxPlayer = builder.findViewById(R.id.mxPlayer);

                    LinearLayout easyPlayer = builder.findViewById(R.id.easyplexPlayer);

                    LinearLayout cast = builder.findViewById(R.id.webCast);

                    // Each player row gets its own listener holding this callback, the full option
                    // list, the episode and the dialog, so the chosen handler can use any option
                    // and close the dialog.
                    vlcPlayer.setOnClickListener(new MovieWatchAdsListener(this, s, this.episode, builder, 3));

                    mxPlayer.setOnClickListener(new SingleSourceClickListener(this, s, this.episode, builder));

                    cast.setOnClickListener(new ConfirmClickListener(this, s, this.episode, builder, 3));

                    easyPlayer.setOnClickListener(new DialogDispatchClickListener(this, this.episode, s, builder));

                    builder.show();

                    builder.getWindow().setAttributes(lp);

                    com.criteo.publisher.logging.RequestHeaderUtils.showWithCloseButton(builder, 2, builder.findViewById(R.id.bt_close), lp);


                } else {

                    // With the chooser off, the first option's URL is always the one played.
                    owner.playEpisode(this.episode, s.get(0).url, 0);
                }
            }
        }
    }


    @Override
    public void onError() {

        // Only a short toast is shown; no dialog or retry follows.
        Toast.makeText(this.owner.adsHost.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
