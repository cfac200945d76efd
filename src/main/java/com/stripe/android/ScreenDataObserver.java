package com.stripe.android;

import android.view.View;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.splash.SplashActivity;

import app.common.AppUtils;
import app.config.AppConfig;
import app.genres.NetworkFilterFragment;
import app.genres.NetworkItemSelectedListener;
import player.ads.QualityAdapter;
import responses.CommentsResponse;

/**
 * The program's LiveData observer (not a Stripe class) that routes each value by kind: 7 anime
 * comments, 8 the network list, 9 a movie's stored resume point, 10 the servers of the media that
 * the player plays, 11 the settings loaded at start.
 */
public final class ScreenDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 7: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                CommentsResponse response = (CommentsResponse) obj;
                activity.commentsAdapter.setData(response.getComments(), activity, activity.authManager, activity.contentManager);
                return;
            }
            case 8: {
                // The networks become the items of the first spinner. The screen shows results
                // once one is picked.
                NetworkFilterFragment fragment = (NetworkFilterFragment) target;
                GenresByID networks = (GenresByID) obj;
                if (networks != null && networks.getNetworks() != null) {
                    fragment.binding.firstSpinner.setItem(networks.getNetworks());
                    fragment.binding.firstSpinner.setOnItemSelectedListener(new NetworkItemSelectedListener(fragment));
                }
                return;
            }
            case 9:
                showResume((MovieDetailsActivity) target, (Resume) obj);
                return;
            case 10: {
                // The servers panel lists the media's links; picking one plays it (QualityAdapter).
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.qualityAdapter = new QualityAdapter();
                player.qualityAdapter.items = ((Media) obj).getVideos();
                player.qualityAdapter.context = player;
                player.qualityAdapter.config = player.repository;
                player.qualityAdapter.host = player.adHost;
                player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.recyclerView.setAdapter(player.qualityAdapter);
                return;
            }
            case 11: {
                // Keeps the server's settings, so that later screens read them through
                // MediaRepository.getSettings().
                AppConfig settings = (AppConfig) obj;
                if (settings != null) {
                    ((SplashActivity) target).appSettings.saveSettings(settings);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Shows how far the movie was watched when the resume point belongs to this title (kept under
     * its id, as loadResume asks for it) and this device, and hides the resume bar otherwise.
     */
    public static void showResume(MovieDetailsActivity activity, Resume resume) {
        ProgressBar progressBar = activity.findViewById(R.id.resume_progress_bar);
        TextView timeRemaining = activity.findViewById(R.id.timeRemaning);
        if (resume != null && resume.getTmdbId() != null && resume.getResumePosition() != null
                && resume.getTmdbId().equals(activity.currentMedia.getId())
                && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Position 1800 of 3600 gives 50.
            double progress = resume.getResumePosition().intValue() * 100.0d / resume.getMovieDuration().intValue();
            activity.findViewById(R.id.resumeLinear).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            timeRemaining.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            timeRemaining.setText(AppUtils.formatTime(resume.getMovieDuration().intValue() - resume.getResumePosition().intValue(), true));
            return;
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        timeRemaining.setVisibility(View.GONE);
        activity.findViewById(R.id.resumeLinear).setVisibility(View.GONE);
    }
}
