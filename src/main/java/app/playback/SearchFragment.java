/*
 * Builds a search screen. It inflates a data-bound layout, gets a SearchViewModel from the
 * fragment's own store, and sets one SearchAdBridge adapter on both the search and default result
 * lists. Typed text runs through a reactive pipeline: SearchTextWatcher pushes each non-empty edit
 * into a PublishSubject. That stream is debounced, filtered, deduplicated and switch-mapped
 * through SearchMapper, so only the latest query's results reach the main-thread consumers. The
 * subscription sits in a CompositeDisposable that onDestroyView clears along with the adapters and
 * the binding.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.databinding.BaseSearchBinding;
import app.media.ContentManager;
import app.media.MediaLoader;
import mappers.SearchMapper;

import com.criteo.publisher.StatelessListeners;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import util.DeviceUtils;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public class SearchFragment extends Fragment implements Injectable {
    public static final int DEFAULT_FLAG;
    public BaseSearchBinding viewDataBinding;
    /** The same binding, under the name that the results observer reads. */
    public BaseSearchBinding binding;
    public SessionConfig config;
    public AdConfig2 prefs;
    public SearchAdBridge resultsAdapter;
    public MediaRepository settings;
    public MediaLoader mediaLoader;
    public ContentManager contentManager;
    /**
     * SearchTextWatcher clears this list in place when the search text becomes empty; while it is
     * null that reset is skipped.
     */
    public List<Media> searchResults;
    
    public ViewModelProvider.Factory viewModelFactory;
    public SearchViewModel viewModel;
    /**
     * Created once per fragment instance and only cleared in onDestroyView, never disposed, so it
     * accepts new subscriptions when the view is created again.
     */
    public final CompositeDisposable disposables;
    
    public SearchFragment() {
        this.disposables = new CompositeDisposable();
    }
    
    static {
        DEFAULT_FLAG = 0;
    }
    
    /**
     * Takes the window token from the activity's focused view; with no focused view, nothing
     * happens.
     */
    public final void hideKeyboard() {
        final View currentFocus = this.requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager)this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
    

    /**
     * Points the default list at the same resultsAdapter as the search list, and observes the view
     * model's results with the view lifecycle owner, so observation stops when the view is
     * destroyed.
     */
    public final void setupResultsList() {
        this.viewDataBinding.defaultRecyclerView.setAdapter(resultsAdapter);
        this.viewDataBinding.defaultRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        this.viewDataBinding.defaultRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.viewDataBinding.defaultRecyclerView.setHasFixedSize(true);
        // Keeps up to 8 off-screen item views cached before they return to the recycled pool.
        this.viewDataBinding.defaultRecyclerView.setItemViewCacheSize(8);

        this.viewModel.searchResultsLiveData.observe(this.getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.a_2(this, 11));
    }
    
    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final Activity activity = this.requireActivity();
        this.requireActivity();
        final Pattern pattern = DeviceUtils.PATTERN;
        // The theme is set on the activity before the layout is inflated.
        activity.setTheme(R.style.AppTheme_Translucent_Dark);
        this.viewDataBinding = (BaseSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search, viewGroup, false);
        this.binding = this.viewDataBinding;

        // Reuse the stored view model or create it through the factory
        final ViewModelProvider.Factory factory = this.viewModelFactory;
        final ViewModelStore viewModelStore = this.getViewModelStore();
        final String canonicalName = SearchViewModel.class.getCanonicalName();
        // A named class always has a canonical name, so this throw only guards against local or
        // anonymous model classes.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final Class<SearchViewModel> modelClass = SearchViewModel.class;
        // This key matches the default key that ViewModelProvider.get(Class) builds, so any caller
        // fetching SearchViewModel by class from this store gets the same instance.
        final String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, SearchViewModel.class);
        viewModel = (SearchViewModel) model;
        // loadSearchResults runs on every onCreateView, including when a recreated view reuses the
        // stored model.
        viewModel.loadSearchResults();

        // A new adapter is made on each view creation and set on both recycler views.
        this.resultsAdapter = new SearchAdBridge();

        AppUtils.setupToolbar((AppCompatActivity)this.requireActivity(), this.viewDataBinding.toolbar, null);
        AppUtils.setupWindow(this.getActivity());
        this.viewDataBinding.searchRecyclerView.setAdapter(this.resultsAdapter);
        this.viewDataBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        this.viewDataBinding.searchRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.viewDataBinding.searchRecyclerView.setHasFixedSize(true);
        this.viewDataBinding.searchRecyclerView.setItemViewCacheSize(8);
        this.setupResultsList();

        this.viewDataBinding.emptyView.setVisibility(View.GONE);

        // Debounce typed queries, filter them, skip repeats and switch to the latest search
        final CompositeDisposable disposables = this.disposables;
        final EditText searchEditText = this.viewDataBinding.searchEditText;
        final PublishSubject<String> searchSubject = PublishSubject.create();
        // The watcher is the only shown source of items for searchSubject.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, searchSubject));

        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Text passes only after it stays unchanged for 700 ms, timed on the computation
        // scheduler; e.g. typing "abc" quickly emits just "abc", 700 ms after the last key.
        final ObservableDebounceTimed debounced = new ObservableDebounceTimed<>(searchSubject, 700L, unit, scheduler);
        final StatelessListeners predicate = StatelessListeners.NON_EMPTY_QUERY;
        final ObservableFilter filtered = new ObservableFilter<>(debounced, predicate);
        final Function keySelector = Functions.identity();
        // The identity key with an equals comparison drops a query equal to the previous one; e.g.
        // "abc" edited to "abcd" and back to "abc" within the debounce window emits nothing new.
        final ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged<>(filtered, keySelector, ObjectHelper.equalsPredicate());
        // SearchMapper maps each query to a source of results, and switchMap drops the previous
        // query's source as soon as a newer query arrives.
        final SearchMapper mapper = new SearchMapper(this, 13);
        final int bufferSize = Flowable.bufferSize();

        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable switchMap;
        // This mirrors RxJava's switchMap: a scalar source maps its single value directly, a null
        // scalar gives an empty stream, and any other source gets ObservableSwitchMap with
        // delayErrors false, so the first error ends the stream.
        if ((Object) distinct instanceof ScalarSupplier) {
            final Object value = ((ScalarSupplier) (Object) distinct).get();
            if (value == null) {
                switchMap = ObservableEmpty.INSTANCE;
            }
            else {
                switchMap = ObservableScalarXMap.scalarXMap(value, mapper);
            }
        }
        else {
            switchMap = new ObservableSwitchMap(distinct, mapper, bufferSize, false);
        }
        // Results and errors arrive on the main thread at the two consumers, and the subscription
        // joins disposables so onDestroyView can stop it.
        disposables.add(switchMap.observeOn(AndroidSchedulers.mainThread()).subscribe(new com.google.android.exoplayer2.analytics.EventConsumerDispatcher(this, 11), new com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorConsumer(this, 9)));
        // Needed for onPrepareOptionsMenu to be called, where the menu is emptied.
        this.setHasOptionsMenu(true);

        // Progress bar, result list, empty view and clear button all start hidden; the text
        // watcher shows progress and the clear button once text is entered.
        this.viewDataBinding.progressBar.setVisibility(View.GONE);
        this.viewDataBinding.searchRecyclerView.setVisibility(View.GONE);
        this.viewDataBinding.emptyView.setVisibility(View.GONE);
        this.viewDataBinding.clearButton.setVisibility(View.GONE);
        this.viewDataBinding.clearButton.setOnClickListener(new com.stripe.android.paymentsheet.CancelActionClickListener(this, 8));

        // Touches on the content area hide the keyboard and are consumed there.
        this.viewDataBinding.contentLayout.setOnTouchListener(new KeyboardDismissTouchListener(this));
        return this.viewDataBinding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes the search subscription, so no further results or errors reach the
        // consumers after this point.
        this.disposables.clear();
        // Both lists drop the adapter, and the next onCreateView creates a new one.
        this.viewDataBinding.searchRecyclerView.setAdapter(null);
        this.viewDataBinding.defaultRecyclerView.setAdapter(null);
        this.viewDataBinding.frameContainer.removeAllViews();
        this.viewDataBinding.contentLayout.removeAllViews();
        // From here on viewDataBinding is null; the text watcher and setupResultsList read it, so
        // they need a live view.
        this.viewDataBinding = null;
    }
    
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Removes every item, so no option menu entries show while this fragment is displayed.
        menu.clear();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // setupResultsList runs again on resume only when connected; when offline, the lists keep
        // their earlier setup.
        if (AppUtils.isConnected(this.requireActivity())) {
            this.setupResultsList();
        }
    }
}
