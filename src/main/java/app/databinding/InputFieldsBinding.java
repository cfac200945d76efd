/*
 * Keeps the name and URL input fields and their surrounding TextInputLayouts as public final
 * fields, filled once by a subclass constructor such as AddSourceBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldsBinding extends ViewDataBinding
{

	public final TextInputLayout  nameLayout;
	public final TextInputLayout  urlLayout;
	public final TextInputEditText nameInput;
	public final TextInputEditText urlInput;
	/**
	 * The order is both layouts, then both inputs; AddSourceBinding passes bindings 1, 3, 2 and 4
	 * to match.
	 */
	public InputFieldsBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout  nameLayout, TextInputLayout  urlLayout, TextInputEditText  nameInput, TextInputEditText  urlInput) {
		super(bindingComponent, root, localFieldCount);
		this.nameLayout = nameLayout;
		this.urlLayout = urlLayout;
		this.nameInput = nameInput;
		this.urlInput = urlInput;
	}


}
