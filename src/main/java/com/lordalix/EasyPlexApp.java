/*
 * Starts the app. On creation it publishes itself and its context in static fields, builds the
 * dependency component, and joins the push topic when the settings allow it. It then installs
 * lifecycle callbacks that inject activities and fragments. Every injection goes through
 * androidInjector, which asks the component for its injector map, so the component has to exist
 * before any activity is created; onCreate builds it before it registers the callbacks.
 */
package com.lordalix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.di.AppComponent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lordalix.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The Application. It builds the dependency graph and injects each activity and fragment that
 * implements Injectable (or, for activities, HasAndroidInjector) as it is created.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    public static EasyPlexApp instance;
    public static Context appContext;
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // These are static so code without a Context can reach the app. They stay null until this
        // line runs.
        instance = this;
        appContext = getApplicationContext();
        component = new AppComponent(new app.di2.AppComponent(), this, null);
        // The settings' notification switch is on unless turned off: its topic is joined at start.
        if (component.sharedPreferencesProvider.get().getBoolean("switch_push_notification", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Android calls this from the activity's own super.onCreate, so injected fields
                // are ready for the rest of that onCreate.
                if (activity instanceof Injectable || activity instanceof HasAndroidInjector) {
                    androidInjector().inject(activity);
                }
                // Only a FragmentActivity has a support fragment manager. The true argument makes
                // the callback also see fragments nested in other fragments, and pre-attach runs
                // before the fragment's onAttach, so its fields are set before its own code reads
                // them.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Context context) {
                                    if (fragment instanceof Injectable) {
                                        androidInjector().inject(fragment);
                                    }
                                }
                            }, true);
                }
            }

            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // The component is asked again on each call; nothing is cached here.
        return component.createInjectorMap();
    }
}
