/*
 * Declares the view fields and the text property shared by the comment-input binding. setText is
 * left abstract so the subclass can mark the change dirty and schedule its own rebind. The views
 * are fixed in final fields by the constructor, while text stays mutable and is written through
 * setText in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableCommentBaseBinding extends ViewDataBinding {
    public final TextView commentText;
    public final View divider1;
    public final View divider2;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    /**
     * Read by the subclass's executeBindings; stays null until setText runs.
     */
    public String text;

    public abstract void setText(String str);

    public ExpandableCommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText comment, TextView commentText, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader2, TextInputLayout layoutComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader2;
    }
}
