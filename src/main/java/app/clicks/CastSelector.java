package app.clicks;

/**
 * The cast sheet that the injector knows under its own key; it is injected as a CastSheet.
 */
public class CastSelector extends CastSheet {
}
