/*
 * Holds the views of a comment list item that other code reads: avatar, author name, time, content
 * text, the options button and the root layout. The constructor stores these six in final fields,
 * so they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CircleImageView avatarImage;
    public final TextView contentText;
    public final ImageView moreOptions;
    public final TextView nameText;
    public final RelativeLayout rootLayout;
    public final TextView timeText;

    /**
     * Arguments arrive in the order the subclass builds from its bindings array. The three
     * TextViews share a type, so swapping them would compile but mislabel name, time and content.
     */
    public CommentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewCategoryStatus, CircleImageView imageViewCommentIten, ImageView moreCommentOptions, RelativeLayout root2, TextView textViewContentItemComment, TextView textViewNameItemComment, TextView textViewTimeItemComment, LinearLayout timeReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = imageViewCommentIten;
        this.moreOptions = moreCommentOptions;
        this.rootLayout = root2;
        this.contentText = textViewContentItemComment;
        this.nameText = textViewNameItemComment;
        this.timeText = textViewTimeItemComment;
    }
}
