package app.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.model.UserProfile;
import disposables.Disposable;
import reactive.RxObserver;

/**
 * Same steps as SubscriptionEndObserver: toast, open SplashActivity, finish. Any success value
 * triggers it, whatever the profile holds.
 */
public class SubscriptionEndSplashObserver implements RxObserver<UserProfile>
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
    public void onSuccess(@NotNull UserProfile userProfile)
    {

        Toast.makeText(activity, "Sua assinatura terminou!", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d)
    {

    }

    public final SettingsActivity activity;
}
