/*
 * RxJava observer that turns each emitted profile into an exit flow: a fixed message, a switch to
 * SplashActivity and finishing the fragment's activity. The error, subscribe and complete
 * callbacks do nothing.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.lordalix.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.common.AppUtils;
import app.model.UserProfile;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class SubscriptionEndObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionEndObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast is the only use of the value, and a value that is not a UserProfile throws
        // ClassCastException before the message.
        UserProfile userProfile = (UserProfile) obj;
        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        // If the fragment has detached by the time a value arrives, requireActivity throws
        // IllegalStateException.
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        this.fragment.requireActivity().finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
