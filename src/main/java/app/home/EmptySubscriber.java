/*
 * RxJava observer that does nothing with its events: each emitted value is cast to UserProfile and
 * dropped, and the error, subscribe and complete callbacks are empty.
 */
package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.model.UserProfile;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class EmptySubscriber implements Observer {
    public EmptySubscriber(HomeFragment homeFragment) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object obj) {
        // A value that is not a UserProfile throws ClassCastException here.
        UserProfile userProfile = (UserProfile) obj;
    }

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
