package adflow;

/** What the in-player ad cue tracker tells its controller: request an ad, then show it. */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS
}
