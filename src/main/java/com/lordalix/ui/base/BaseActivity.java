package com.lordalix.ui.base;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lordalix.R;
import com.lordalix.di.Injectable;

import app.context.AppContext;
import app.databinding.MainActivityBaseBinding;
import app.home.HomeFragment;
import app.managers.SessionConfig;
import app.playback.SearchFragment;
import config.AdConfig2;
import repository.MediaRepository;
import streamdetails.StreamingFragment;

/**
 * The main screen: a fragment container switched by the bottom navigation between home, search,
 * genres and networks, live channels and the favourites lists. Splash, login, password reset and
 * the favourites' Up all start it.
 */
public class BaseActivity extends AppCompatActivity implements Injectable, BottomNavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_VALUE = 0;

    public ApplicationInfo snifferAppInfo;
    public ApplicationInfo rootAppInfo;
    public boolean vpnBlocked;
    public AdConfig2 adConfig;
    public SessionConfig sessionConfig;
    public MediaRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public AppContext appContext;
    /** mediaRepository and sharedPreferences, under the names the app-update download reads. */
    public MediaRepository appState;
    public SharedPreferences cachePrefs;

    public MainActivityBaseBinding binding;
    public IronSourceBannerLayout ironSourceBanner;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EasyPlexApp injects the fields above while super.onCreate runs.
        super.onCreate(savedInstanceState);
        appState = mediaRepository;
        cachePrefs = sharedPreferences;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.navigation.setOnNavigationItemSelectedListener(this);
        // A recreated activity keeps the fragment that the manager restored.
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Fragment fragment;
        if (id == R.id.navigation_search) {
            fragment = new SearchFragment();
        } else if (id == R.id.navigation_genres) {
            fragment = new app.genres.BrowseFragment();
        } else if (id == R.id.navigation_streaming) {
            fragment = new StreamingFragment();
        } else if (id == R.id.navigation_favorites) {
            fragment = new favourites.BrowseFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        return true;
    }
}
