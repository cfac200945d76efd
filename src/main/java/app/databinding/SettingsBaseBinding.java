/*
 * Holds the views of a settings screen as public final fields, set once by a subclass constructor
 * that passes the views in this constructor's parameter order. Nine extra fields at the end reuse
 * views already held under other names, so one view can be reached through two fields.
 * toolbarInclude is a nested ToolbarBinding rather than a view, so code reaches the included
 * toolbar's views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBaseBinding extends ViewDataBinding
{

	public final LinearLayout   headerLayout;
	public final LinearLayout   contentLayout;
	public final AppBarLayout appBar;
	public final TextView  titleText;
	public final Button saveButton;
	public final TextView  subtitleText;
	public final SwitchCompat  enableSwitch;
	public final Button resetButton;
	public final Button cancelButton;
	public final Button applyButton;
	public final TextView  summaryText;
	public final Button helpButton;
	public final LinearLayout   optionsLayout;
	public final ConstraintLayout  mainLayout;
	public final TextView  primaryLabel;
	public final TextView  secondaryLabel;
	public final TextView  hintText;
	public final TextView  footerText;
	public final LinearLayout   leftPanel;
	public final LinearLayout   rightPanel;
	public final ImageButton closeButton;
	public final TextView  headerText;
	public final LinearLayout   topSection;
	public final LinearLayout   centerLayout;
	public final NestedScrollView  scrollView;
	public final Button doneButton;
	public final LinearLayout   extraLayout;
	public final LinearLayout   footerLayout;
	public final SwitchCompat  notifySwitch;
	public final SwitchCompat  autoplaySwitch;
	public final SwitchCompat  darkModeSwitch;
	/**
	 * A separate binding object for the included toolbar layout; its views are its own fields, not
	 * fields of this class.
	 */
	public final ToolbarBinding toolbarInclude;
	public final FrameLayout  containerFrame;
	public final SwitchCompat  lockSwitch;
	// The settings screen's listeners read these views under these names.
	public final TextView  nameText;
	public final TextView  emailText;
	public final Button guestView;
	public final Button premiumText;
	public final TextView  expiryText;
	public final Button upgradeLayout;
	public final Button upgradeButton;
	public final Button premiumLayout;
	public final TextView  subtitleSizeText;
	/**
	 * The parameter list is long and positional, with runs of arguments of the same type: Buttons,
	 * LinearLayouts, three SwitchCompats and six Guidelines. A subclass that misorders them
	 * compiles and binds the wrong views, so add or move a parameter here only together with the
	 * matching argument in the subclass.
	 */
	public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout,LinearLayout contentLayout, AppBarLayout appBar, TextView  titleText, Button saveButton, TextView  subtitleText, SwitchCompat  enableSwitch, Button resetButton, Button cancelButton, Button applyButton, TextView  summaryText, Button helpButton, LinearLayout   optionsLayout, ImageView  iconImage, ConstraintLayout  mainLayout, TextView  primaryLabel, TextView  secondaryLabel, TextView  hintText, TextView  footerText, LinearLayout   leftPanel, LinearLayout   rightPanel, ImageButton closeButton, TextView  headerText, ImageView  logo, LinearLayout   topSection, LinearLayout   centerLayout, RecyclerView settingsRecycler, NestedScrollView  scrollView, Button doneButton, LinearLayout   extraLayout, LinearLayout   footerLayout, SwitchCompat  notifySwitch, SwitchCompat  autoplaySwitch, SwitchCompat  darkModeSwitch, ToolbarBinding toolbarInclude, Guideline  guidelineStart, Guideline  guidelineEnd, Guideline  guidelineTop, Guideline  guidelineBottom, Guideline  guidelineCenter, Guideline  guidelineInner, FrameLayout  containerFrame, SwitchCompat  lockSwitch) {
		super(bindingComponent, root, localFieldCount);
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.appBar = appBar;
		this.titleText = titleText;
		this.saveButton = saveButton;
		this.subtitleText = subtitleText;
		this.enableSwitch = enableSwitch;
		this.resetButton = resetButton;
		this.cancelButton = cancelButton;
		this.applyButton = applyButton;
		this.summaryText = summaryText;
		this.helpButton = helpButton;
		this.optionsLayout = optionsLayout;
		this.mainLayout = mainLayout;
		this.primaryLabel = primaryLabel;
		this.secondaryLabel = secondaryLabel;
		this.hintText = hintText;
		this.footerText = footerText;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.closeButton = closeButton;
		this.headerText = headerText;
		this.topSection = topSection;
		this.centerLayout = centerLayout;
		this.scrollView = scrollView;
		this.doneButton = doneButton;
		this.extraLayout = extraLayout;
		this.footerLayout = footerLayout;
		this.notifySwitch = notifySwitch;
		this.autoplaySwitch = autoplaySwitch;
		this.darkModeSwitch = darkModeSwitch;
		this.toolbarInclude = toolbarInclude;
		this.containerFrame = containerFrame;
		this.lockSwitch = lockSwitch;
		// Each alias is the same object as a field set above. For example, nameText is
		// subtitleText and emailText is titleText, so text or listeners set through one name show
		// through the other. Changing which argument feeds subtitleText or titleText changes these
		// aliases too.
		this.nameText = subtitleText;
		this.emailText = titleText;
		this.guestView = cancelButton;
		this.premiumText = applyButton;
		this.expiryText = headerText;
		// upgradeLayout, upgradeButton and premiumLayout alias doneButton, helpButton and
		// saveButton; they are declared as Button because those fields are Buttons.
		this.upgradeLayout = doneButton;
		this.upgradeButton = helpButton;
		this.premiumLayout = saveButton;
		// subtitleSizeText is hintText, so both names point at the same TextView.
		this.subtitleSizeText = hintText;
	}
}
