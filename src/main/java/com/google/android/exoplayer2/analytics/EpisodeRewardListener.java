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
 * Holds three targets, a, c and d, with no selector. Their types depend on which callback method
 * is invoked.
 */
public final class EpisodeRewardListener implements ListenerSet.Event, OnUserEarnedRewardListener {
    
    public final Object a;
    public final Object c;
    public final Object d;

    public EpisodeRewardListener(Object first, Object second, Object third) {
        this.a = first;
        this.c = second;
        this.d = third;
    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) this.a).loadEpisode((History) this.c, (Media) this.d);
    }

    @Override
    public void invoke(Object obj) {
    }
}
