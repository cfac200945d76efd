/*
 * Binds an episode row. mapBindings fills a ten-slot array with the FrameLayout root and nine
 * id-tagged views. The private constructor passes those nine to EpisodeItemBaseBinding and keeps
 * the root itself as rootLayout. Like the other bindings it tracks only a dirty flag, and no
 * variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class EpisodeItemBinding extends EpisodeItemBaseBinding  {

  public long mDirtyFlags = -1L;

  /**
   * Slots 1 to 9 in order: layout, cover, progress bar, play container, play icon, remaining time,
   * number, title, overview.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.epLayout, 1);

        idToIndex.put(com.lordalix.R.id.epcover, 2);

        idToIndex.put(com.lordalix.R.id.resume_progress_bar, 3);

        idToIndex.put(com.lordalix.R.id.mPlay, 4);

        idToIndex.put(com.lordalix.R.id.PlayButtonIcon, 5);

        idToIndex.put(com.lordalix.R.id.timeRemaning, 6);

        idToIndex.put(com.lordalix.R.id.epnumber, 7);

        idToIndex.put(com.lordalix.R.id.eptitle, 8);

        idToIndex.put(com.lordalix.R.id.epoverview, 9);
      }


  public final FrameLayout rootLayout;

  public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to base parameters as: icon 5, layout 1, cover 2, number 7, overview 9, title 8,
    // play 4, progress 3, remaining 6.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[6]
        );
    // rootLayout is assigned after the super call, since this final field belongs to this class
    // and is set once here.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags!= 0;
    }
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId)  {
    return false ;
  }


}
