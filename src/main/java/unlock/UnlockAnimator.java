package unlock;

/**
 * Marks that the player screen can show its second unlock button (R.id.unlock_btn_second) while
 * the controls are locked. The player activity sets one on its controller; the controller
 * animates the button in.
 */
public class UnlockAnimator {
}
