/*
 * Abstract base holding the four views of the bookmarks screen: the list, which is an
 * EmptyRecyclerView, its empty-state text, the toolbar and the coordinator layout, which is the
 * layout root in BookmarksBinding. Each is stored as given, with no null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class BookmarksBaseBinding extends ViewDataBinding {
  public final EmptyRecyclerView bookmarksList;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyViewBookmarksList;

  public final Toolbar toolbar;

  public BookmarksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyRecyclerView bookmarksList,
      CoordinatorLayout coordinatorLayout, TextView emptyViewBookmarksList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksList = bookmarksList;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewBookmarksList = emptyViewBookmarksList;
    this.toolbar = toolbar;
  }
}
