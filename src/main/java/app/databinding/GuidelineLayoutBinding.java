/*
 * Abstract data binding holder for a ConstraintLayout screen. The constructor is given twelve
 * views, among them a loading view, a progress bar, a suggestion list and six guidelines. It keeps
 * only the root ConstraintLayout as a field; the other views are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public GuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout loadingView, ProgressBar resultProgressBar,
      ImageView resultTypeBrowse, RecyclerView resultTypeSuggestion,
      TextView resultTypeSuggestionLabel, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, Guideline topGuideline, Guideline dataBottomGuideline,
      Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
