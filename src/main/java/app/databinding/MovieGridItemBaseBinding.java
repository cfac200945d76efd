/*
 * Holds the nine views of a movie grid card as public final fields. They are set once by a
 * subclass such as MovieCardBinding2, which looks them up by id and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.util.GridItemImageView;

public abstract class MovieGridItemBaseBinding extends ViewDataBinding
{

	/**
	 * Assigned in the static block rather than at its declaration, so, unlike INIT_MARKER, it is
	 * not a compile-time constant. It cannot label a switch case, and its value is read at run
	 * time instead of being copied into callers. Both end up as 0.
	 */
	public static final int DEFAULT_VALUE;
	public static final int INIT_MARKER = 0;
	public final FrameLayout   frameContainer;
	public final LinearLayout   infoLayout;
	public final GridItemImageView  gridPoster;
	public final TextView  gridTitle;
	public final TextView  gridSubtitle;
	public final RatingBar ratingBar;
	public final ConstraintLayout  cardContent;
	public final TextView  ratingLabel;
	public final TextView  ratingValue;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Order matters: cardContent, the root layout, comes seventh, after ratingBar and before the
	 * two rating TextViews.
	 */
	public MovieGridItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, LinearLayout infoLayout, GridItemImageView  gridPoster, TextView  gridTitle, TextView  gridSubtitle, RatingBar ratingBar, ConstraintLayout  cardContent, TextView  ratingLabel, TextView  ratingValue) {
		super(bindingComponent, root, localFieldCount);
		this.frameContainer = frameContainer;
		this.infoLayout = infoLayout;
		this.gridPoster = gridPoster;
		this.gridTitle = gridTitle;
		this.gridSubtitle = gridSubtitle;
		this.ratingBar = ratingBar;
		this.cardContent = cardContent;
		this.ratingLabel = ratingLabel;
		this.ratingValue = ratingValue;
	}
}
