package adstates;

import adflow.AdState;

/** The in-player ad controller has asked for an ad for the next show cue point. */
public class AdRequestState extends AdState {
    public final long cuePosition;

    public AdRequestState(long cuePosition) {
        this.cuePosition = cuePosition;
    }
}
