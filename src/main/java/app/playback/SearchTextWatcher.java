/*
 * Connects the search EditText to SearchFragment. Every change sets the clear button's visibility,
 * an emptied field restores the default view and hides the keyboard, and any other text shows
 * progress and is sent into the fragment's search subject.
 */
package app.playback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final PublishSubject subject;
    
    public SearchTextWatcher(final SearchFragment fragment, final PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        // When the field is emptied, stored results are cleared in place and the default layout
        // returns, but only if searchResults is non-null.
        if (editable.toString().equals("")) {
            final List<Media> results = this.fragment.searchResults;
            if (results != null) {
                results.clear();
                this.fragment.viewDataBinding.defaultLayout.setVisibility(View.VISIBLE);
                this.fragment.viewDataBinding.emptyView.setVisibility(View.GONE);
                this.fragment.viewDataBinding.clearButton.setVisibility(View.GONE);
            }
        }
        if (editable.toString().isEmpty()) {
            this.fragment.hideKeyboard();
        }
        else {
            this.fragment.viewDataBinding.progressBar.setVisibility(View.VISIBLE);
            // Whitespace-only text is still sent here; e.g. two spaces hide the clear button in
            // onTextChanged but reach the subject, where the fragment's filter decides whether to
            // search.
            this.subject.onNext(editable.toString());
        }
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        if (charSequence.toString().trim().length() == 0) {
            this.fragment.viewDataBinding.clearButton.setVisibility(View.GONE);
        }
        else {
            this.fragment.viewDataBinding.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
