/*
 * Plays an entrance animation on a view, chosen by an integer code. Code 1 slides up from below, 2
 * fades in, 3 slides in from the left and 4 slides in from the right; any other code leaves the
 * view untouched. Position -1 marks a first or standalone view that gets its own fixed timing.
 * Other positions stagger the start delay by position, so list items appear one after another.
 */
package app.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewAnimations {

    public static void animateEntrance(@NonNull final View itemView, final int position, final int animation) {
        switch (animation) {
            case 2: { // fade in
                final boolean first = position == -1;

                long animationDuration = 500;
                // Position -1 waits 250 ms. Otherwise the delay is (position + 1) * 500 / 3 in
                // long math; for example, position 0 waits 166 ms and position 2 waits 500 ms.
                long startDelay = first ? animationDuration / 2 : (position + 1) * animationDuration / 3;

                // Alpha is zeroed first, so the view stays hidden during the start delay.
                itemView.setAlpha(0);
                final AnimatorSet animatorSet = new AnimatorSet();

                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(itemView, "alpha", 0f, 0.5f, 1f);
                fadeIn.setStartDelay(startDelay);
                fadeIn.setDuration(animationDuration);

                ObjectAnimator showAnim = ObjectAnimator.ofFloat(itemView, "alpha", 0);
                showAnim.start();

                animatorSet.play(fadeIn);
                animatorSet.start();
                break;
            }
            case 3: { // slide in
                final boolean first = position == -1;
                int MAGNITUDE = 400;

                long animationDuration = 150;
                // Start delay is (position + 1) * 150 ms, so position 2 waits 450 ms. Position -1
                // instead waits 150 ms and slides for 300 ms.
                long delay = ((position + 1) * animationDuration);
                long startDelay = first ? animationDuration : delay;

                // The view starts 400 px to the left and transparent; the translationX animator
                // brings it back to 0.
                itemView.setTranslationX(-MAGNITUDE);
                itemView.setAlpha(0.f);

                final AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator anim1p1 = ObjectAnimator.ofFloat(itemView, "translationX", -MAGNITUDE, 0);
                // Only the slide gets a delay and duration. The fade to alpha 1 starts with the
                // set and uses the animator's default duration, even while the slide still waits.
                ObjectAnimator anim2p1 = ObjectAnimator.ofFloat(itemView, "alpha", 1.f);

                ObjectAnimator showAnim = ObjectAnimator.ofFloat(itemView, "alpha", 0);
                showAnim.start();

                anim1p1.setStartDelay(first ? 150 : startDelay);
                anim1p1.setDuration(first ? animationDuration * 2 : animationDuration);
                animatorSet.playTogether(anim1p1, anim2p1);
                animatorSet.start();
                break;
            }
            case 4: { // slide from right
                final boolean first = position == -1;
                int MAGNITUDE = 400;

                long animationDuration = 150;
                long delay = ((position + 1) * animationDuration);
                long startDelay = first ? animationDuration : delay;

                // The starting offset is getX() plus 400 rather than a fixed distance, so it grows
                // with the view's horizontal position.
                itemView.setTranslationX(itemView.getX() + MAGNITUDE);
                itemView.setAlpha(0.f);

                final AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator anim1p1 = ObjectAnimator.ofFloat(itemView, "translationX", itemView.getX() + MAGNITUDE, 0);
                ObjectAnimator anim2p1 = ObjectAnimator.ofFloat(itemView, "alpha", 1.f);

                ObjectAnimator showAnim = ObjectAnimator.ofFloat(itemView, "alpha", 0);
                showAnim.start();

                // Timing matches the left slide: 150 ms steps per position, or a 150 ms wait and a
                // 300 ms slide for position -1.
                anim1p1.setStartDelay(first ? 150 : startDelay);
                anim1p1.setDuration(first ? animationDuration * 2 : animationDuration);
                animatorSet.playTogether(anim1p1, anim2p1);
                animatorSet.start();
                break;
            }
            case 1: { // slide from bottom
                final boolean first = position == -1;
                // A first view (-1) travels 800 px over 450 ms with no delay. Others travel 500 px
                // over 150 ms after (position + 1) * 150 ms; for example, position 1 waits 300 ms.
                int MAGNITUDE = first ? 800 : 500;

                long animationDuration = 150;
                long delay = ((position + 1) * animationDuration);
                long startDelay = first ? 0 : delay;

                // Offset and alpha are set before the set starts, so the view stays hidden below
                // its place during the delay.
                itemView.setTranslationY(MAGNITUDE);
                itemView.setAlpha(0.f);

                final AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(itemView, "translationY", MAGNITUDE, 0);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(itemView, "alpha", 1.f);

                anim1.setStartDelay(first ? 0 : startDelay);
                anim1.setDuration(first ? animationDuration * 3 : animationDuration);
                animatorSet.playTogether(anim1, anim2);
                animatorSet.start();
                break;
            }
        }
    }
}
