/*
 * Holds the views of a filter screen as public final fields, so callers reach them without
 * findViewById. A subclass looks the views up, casts them and hands them to the constructor, which
 * stores each one exactly once. actionButton is assigned from the same argument as firstSpinner,
 * so the two names share one spinner instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FilterBaseBinding extends ViewDataBinding
{

	public final ConstraintLayout  rootLayout;
	public final LinearLayout   firstLayout;
	public final LinearLayout   secondLayout;
	public final LinearLayout   thirdLayout;
	public final TextView  titleText;
	public final SmartMaterialSpinner firstSpinner;
	public final SmartMaterialSpinner secondSpinner;
	public final RecyclerView itemRecycler;
	public final TextView  emptyText;
	public final TextView  resultText;
	/** The first spinner: a tap on its filter row opens it. */
	public final SmartMaterialSpinner actionButton;
	/**
	 * Arguments are positional. The three LinearLayout arguments sit side by side, and so do the
	 * last two TextViews, so a subclass that passes them in the wrong order still compiles and
	 * binds the wrong views.
	 */
	public FilterBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout  rootLayout, LinearLayout   firstLayout, LinearLayout   secondLayout, LinearLayout   thirdLayout, TextView  titleText, SmartMaterialSpinner firstSpinner, SmartMaterialSpinner secondSpinner, RecyclerView itemRecycler, TextView  emptyText, TextView  resultText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.titleText = titleText;
		this.firstSpinner = firstSpinner;
		// Both fields hold the same object, so a listener or adapter set through actionButton is
		// the one firstSpinner has, and the other way round.
		this.actionButton = firstSpinner;
		this.secondSpinner = secondSpinner;
		this.itemRecycler = itemRecycler;
		this.emptyText = emptyText;
		this.resultText = resultText;
	}


}
