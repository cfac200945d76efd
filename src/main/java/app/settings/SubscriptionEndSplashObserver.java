/*
 * Observes a UserProfile stream with RxJava for the settings screen. Every emitted profile
 * triggers a short toast, a launch of SplashActivity and the finishing of the settings activity.
 * The onComplete, onError and onSubscribe handlers are empty, so a failure ends the stream without
 * any visible effect.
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

public class SubscriptionEndSplashObserver implements Observer<UserProfile>
{
    @Override
    public void onComplete()
    {

    }

    public SubscriptionEndSplashObserver(SettingsActivity activity)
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

        // This is a UI call, so emissions have to arrive on the main thread; the profile itself is
        // not inspected.
        Toast.makeText(activity, "Sua assinatura terminou!", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Called after startActivity so the splash screen replaces settings instead of stacking
        // above it.
        activity.finish();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d)
    {

    }

    public final SettingsActivity activity;
}
