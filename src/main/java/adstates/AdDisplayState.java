package adstates;

import adflow.AdState;

/** The in-player ad controller is showing the ad it requested. */
public class AdDisplayState extends AdState {
}
