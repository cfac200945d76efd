// Stand-in for androidx.databinding.DataBinderMapperImpl, the layout-to-binding table that the
// data-binding compiler generates into an app (data-binding runtime, served by no registry).
// A layout is known by its resource name (from the layout id, the same name as in its root's
// "layout/<name>_0" tag); BINDINGS names the program's binding class built for it, whose public
// constructor takes (DataBindingComponent, View), or (DataBindingComponent, View[]) for a
// <merge> layout. A layout bound through DataBindingUtil or ViewDataBinding.inflateInternal needs
// its line here.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_main", "app.databinding.MainActivityBinding2");
        BINDINGS.put("activity_browser", "app.databinding.BrowserBinding");
        BINDINGS.put("activity_browser_bookmarks", "app.databinding.BookmarksBinding");
        BINDINGS.put("browser_progress_bar", "app.databinding.BrowserProgressBarBinding");
        BINDINGS.put("dialog_add_download", "app.databinding.DownloadFormBinding");
        BINDINGS.put("fragment_download_list", "app.databinding.DownloadListBinding");
        BINDINGS.put("activity_easyplex_player", "app.databinding.PlayerScreenBinding");
        BINDINGS.put("activity_edit_profile", "app.databinding.EditProfileBinding");
        BINDINGS.put("activity_movie_notification_launch", "app.databinding.MovieNotificationLaunchBinding");
        BINDINGS.put("activity_payment", "app.databinding.PaymentMethodsBinding");
        BINDINGS.put("activity_payment_details", "app.databinding.PaymentStatusBindingImpl");
        BINDINGS.put("activity_payment_stripe", "app.databinding.SubscribeBinding");
        BINDINGS.put("activity_registration_sucess", "app.databinding.SplashScreenBinding");
        BINDINGS.put("activity_settings", "app.databinding.SettingsBinding");
        BINDINGS.put("activity_splash", "app.databinding.SplashBinding");
        BINDINGS.put("anime_details", "app.databinding.AnimeDetailsBinding");
        BINDINGS.put("browse_fragment", "app.databinding.MainBinding");
        BINDINGS.put("browser_address_bar", "app.databinding.BrowserAddressBarBinding2");
        BINDINGS.put("cast_details", "app.databinding.MovieDetailBinding");
        BINDINGS.put("dialog_edit_bookmark", "app.databinding.AddSourceBinding");
        BINDINGS.put("episode_details", "app.databinding.EpisodeDetailsBinding");
        BINDINGS.put("fragment_favourite_movies", "app.databinding.CompletedDownloadsBinding");
        BINDINGS.put("fragment_home", "app.databinding.HomeScreenBinding");
        BINDINGS.put("fragment_search", "app.databinding.SearchBinding");
        BINDINGS.put("fragment_streaming", "app.databinding.GenreListBinding");
        BINDINGS.put("fragment_upcoming", "app.databinding.UpcomingListBinding");
        BINDINGS.put("include_drawer_header", "app.databinding.IncludeDrawerHeaderBinding");
        BINDINGS.put("item_network", "app.databinding.RippleCardBinding2Impl");
        BINDINGS.put("upcoming_titles_overview", "app.databinding.ToolbarBinding2Impl");
        BINDINGS.put("item_comment", "app.databinding.CommentItemBinding");
        BINDINGS.put("item_download", "app.databinding.DownloadListItemBinding");
        BINDINGS.put("item_episode", "app.databinding.EpisodeRowBinding");
        BINDINGS.put("item_fav", "app.databinding.HistoryItemBinding2");
        BINDINGS.put("item_featured", "app.databinding.FeaturedMovieBinding");
        BINDINGS.put("item_filmographie", "app.databinding.MovieItemBinding3");
        BINDINGS.put("item_history_card", "app.databinding.HistoryCardBinding");
        BINDINGS.put("item_movie", "app.databinding.MovieGridItemBinding2");
        BINDINGS.put("item_movie_detail", "app.databinding.MovieDetailBindingImpl2");
        BINDINGS.put("item_pinned", "app.databinding.MovieCardBinding2");
        BINDINGS.put("item_plans", "app.databinding.PlanItemBinding");
        BINDINGS.put("item_popular_casters", "app.databinding.CastCardBinding");
        BINDINGS.put("item_relateds", "app.databinding.MovieNameBinding");
        BINDINGS.put("item_show_streaming", "app.databinding.MovieItemBinding2");
        BINDINGS.put("item_stream_detail", "app.databinding.MovieDetailBindingImpl");
        BINDINGS.put("item_streaming_twolines", "app.databinding.MovieItemBindingImpl");
        BINDINGS.put("item_suggest2", "app.databinding.ItemSuggestBinding");
        BINDINGS.put("layout_episodes_fragment", "app.databinding.SpinnerListBinding");
        BINDINGS.put("layout_genres", "app.databinding.FilterBinding");
        BINDINGS.put("layout_networks", "app.databinding.NoResultsListBinding");
        BINDINGS.put("main_toolbar", "app.databinding.ToolbarLogoBinding");
        BINDINGS.put("player_controller_view", "app.databinding.PlayerControllerBinding");
        BINDINGS.put("row_item_category", "app.databinding.PaymentItemBinding");
        BINDINGS.put("row_item_choosed", "app.databinding.MovieItemBindingImpl2");
        BINDINGS.put("row_player_livetv", "app.databinding.EpisodeItemBinding2");
        BINDINGS.put("row_player_episodes", "app.databinding.EpisodeItemBinding");
        BINDINGS.put("row_player_server", "app.databinding.EpisodeItemBinding5");
        BINDINGS.put("row_player_movies_list", "app.databinding.ItemMovieBinding");
        BINDINGS.put("serie_details", "app.databinding.SerieDetailBinding");
    }

    /** The binding of layout {@code layoutId} built on {@code view}, or null when none is known. */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(bindingComponent, new View[] {view}, layoutId);
    }

    /** The same for the roots of a <merge> layout. */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This stub picks the binding class by the layout's resource name alone and never reads
        // the root's tag. The data-binding library's app mapper checks each root's tag against
        // "layout/<name>_0" and throws when it is missing or differs, so a layout with a wrong or
        // absent tag still binds here.
        String layoutName = views[0].getResources().getResourceEntryName(layoutId);
        String className = BINDINGS.get(layoutName);
        if (className == null) {
            return null;
        }
        try {
            Constructor<?> single = null;
            Constructor<?> merged = null;
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[1] == View.class) {
                    single = constructor;
                } else if (params.length == 2 && params[1] == View[].class) {
                    merged = constructor;
                }
            }
            // The single-view constructor wins unless several roots are passed and a View[]
            // constructor exists. For example, two roots with both constructors present go to the
            // View[] one.
            if (single != null && (views.length == 1 || merged == null)) {
                return (ViewDataBinding) single.newInstance(bindingComponent, views[0]);
            }
            if (merged != null) {
                return (ViewDataBinding) merged.newInstance(bindingComponent, views);
            }
            throw new IllegalStateException(className + " has no (DataBindingComponent, View) constructor");
        } catch (InvocationTargetException e) {
            // Runtime failures thrown inside the binding's constructor are passed on unwrapped;
            // any other cause is wrapped in an IllegalStateException naming the layout.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("Cannot bind layout " + layoutName, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + layoutName, e);
        }
    }
}
