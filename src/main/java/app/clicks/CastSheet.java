package app.clicks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.media.ContentManager;
import repository.MediaRepository;

/**
 * A bottom sheet of the cast screens; the app's injector gives it the content manager and the
 * settings. Nothing in the program opens it.
 */
public class CastSheet extends BottomSheetDialogFragment {
    public ContentManager contentManager;
    public MediaRepository mediaRepository;
}
