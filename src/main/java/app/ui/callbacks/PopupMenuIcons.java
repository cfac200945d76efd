package app.ui.callbacks;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;

/**
 * Shows the icons of a popup menu's items: AppCompat 1.2's PopupMenu has no setForceShowIcon of
 * its own, so this sets it on the menu's popup helper.
 */
final class PopupMenuIcons {

    private PopupMenuIcons() {
    }

    static void setForceShowIcon(PopupMenu popupMenu, boolean forceShow) {
        try {
            Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ((MenuPopupHelper) popup.get(popupMenu)).setForceShowIcon(forceShow);
        } catch (ReflectiveOperationException e) {
            // The items are shown without their icons.
        }
    }
}
