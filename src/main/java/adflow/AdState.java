package adflow;

/** A state of the in-player ad controller; the idle state is a plain AdState. */
public class AdState {
}
