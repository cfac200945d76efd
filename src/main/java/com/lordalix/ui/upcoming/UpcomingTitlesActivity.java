/*
 * Shows one upcoming title. onCreate reads an Upcoming from the launching intent, sets the layout
 * and a transparent status bar, and gets an UpcomingViewModel from the activity's ViewModelStore.
 * It then requests the title by its id and observes the view model's upcoming LiveData from this
 * activity.
 */
package com.lordalix.ui.upcoming;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.lordalix.R;
import com.lordalix.data.model.upcoming.Upcoming;
import com.lordalix.ui.viewmodels.UpcomingViewModel;

import app.common.AppUtils;

import app.files.ConfigProvider;

import app.databinding.ToolbarBinding2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;

import livedata.TypedLiveDataConsumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.MediaRepository;

import app.media.dispatch.ModelErrorCallback;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
  public static final int DEFAULT_FLAG = 0;

  /**
   * These fields are public and never assigned in this class; viewModelFactory must already be set
   * when onCreate reaches the view model lookup.
   */
  public DispatchingAndroidInjector<Object> androidInjector;
  public MediaRepository repository;
  public ViewModelProvider.Factory viewModelFactory;
  public ToolbarBinding2 binding;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ConfigProvider.inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);

    // The intent must carry an Upcoming under "movie"; otherwise this is null and getId below
    // throws NullPointerException.
    Upcoming upcoming = getIntent().getParcelableExtra("movie");

    AppUtils.applySystemUi(this, true, DEFAULT_FLAG);

    // Set the status bar color
    Window window = getWindow();
    // setStatusBarColor only takes effect with this flag set; the color value 0 is fully
    // transparent.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(DEFAULT_FLAG);

    // Reuse the stored view model, or create it through the factory and store it
    ViewModelProvider.Factory factory = viewModelFactory;
    ViewModelStore viewModelStore = getViewModelStore();
    String canonicalName = UpcomingViewModel.class.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The default-key prefix followed by the canonical name is the key
    // ViewModelProvider.get(Class) uses. So the factory runs only when the store holds nothing
    // under that key, and later lookups by class get the same instance.
    String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
    ViewModel stored = new ViewModelProvider(viewModelStore, factory).get(key, UpcomingViewModel.class);
    UpcomingViewModel viewModel = (UpcomingViewModel) stored;

    // Load the title and publish it to the view model
    int id = upcoming.getId();
    // Each run of onCreate, including after a rotation, adds one more request to the view model's
    // disposables.
    viewModel.disposables.add(MainThreadUtils.observeOnMainThread(viewModel.apiService.remoteApi
            .getUpcomingShow(id, viewModel.userSession.getSettings().apiKey)
            .subscribeOn(Schedulers.io()))
            .subscribe(new TypedLiveDataConsumer(viewModel.upcoming, 6),
                    new ModelErrorCallback(viewModel, 19)));

    // The observer is bound to this activity's lifecycle, so it gets values only while the
    // activity is started and is removed on destroy.
    viewModel.upcoming.observe(this, new com.stripe.android.payments.paymentlauncher.DetailsContentObserver(this, 9));
  }

}
