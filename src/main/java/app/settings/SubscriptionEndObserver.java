/*
 * Acts as an RxJava observer of a UserProfile stream for the settings screen. Each onNext shows a
 * short toast, launches SplashActivity and finishes the settings activity. Completion, errors and
 * the Disposable are all ignored, so only emitted profiles have any effect.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.model.UserProfile;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class SubscriptionEndObserver implements Observer<UserProfile>
{
    @Override
    public void onComplete()
    {

    }

    public SubscriptionEndObserver(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e)
    {

    }

    @Override
    public void onNext(@NotNull UserProfile userProfile)
    {

        // Toast and startActivity are UI calls, so the stream must deliver on the main thread. The
        // profile's contents are never read.
        Toast.makeText(activity, "Sua assinatura terminou!", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing removes settings from the back stack, so going back from the splash screen
        // does not return here.
        activity.finish();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d)
    {

    }

    public final SettingsActivity activity;
}
