/*
 * When the user earns a reward, the stored activity loads the stored history entry and media. The
 * reward item itself is never read, and the ListenerSet event does nothing.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Holds three targets, target, argument and extra, with no selector. Their types depend on which callback method
 * is invoked.
 */
public final class EpisodeRewardListener implements ListenerSet.Event, OnUserEarnedRewardListener {
    
    public final Object target;
    public final Object argument;
    public final Object extra;

    public EpisodeRewardListener(Object first, Object second, Object third) {
        this.target = first;
        this.argument = second;
        this.extra = third;
    }


    /**
     * Casts target to SerieDetailsActivity, argument to History and extra to Media. A mismatch
     * throws ClassCastException only when the reward fires, not at construction.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) this.target).loadEpisode((History) this.argument, (Media) this.extra);
    }

    /**
     * Leaves every listener it is called with untouched.
     */
    @Override
    public void invoke(Object obj) {
    }
}
