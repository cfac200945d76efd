/*
 * Closes its dialog on click. Every kind, including values outside 0 to 11, ends in
 * dialog.dismiss(), so kind does not change the behaviour.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
	public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
		this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
		// The branches differ only in local variable names. A null dialog throws in whichever
		// branch runs.
		switch (kind) {
			case 0:
				this.dialog.dismiss();
				break;
			case 1:
				this.dialog.dismiss();
				break;
			case 2:
				this.dialog.dismiss();
				break;
			case 3:
				this.dialog.dismiss();
				break;
			case 4:
				this.dialog.dismiss();
				break;
			case 5: {
				final Dialog dialog = this.dialog;
				dialog.dismiss();
				break;
			}
			case 6: {
				final Dialog dialog2 = this.dialog;
				dialog2.dismiss();
				break;
			}
			case 7: {
				final Dialog dialog3 = this.dialog;
				dialog3.dismiss();
				break;
			}
			case 8:
				this.dialog.dismiss();
				break;
			case 9:
				this.dialog.dismiss();
				break;
			case 10: {
				final Dialog dialog4 = this.dialog;
				dialog4.dismiss();
				break;
			}
			case 11:
				this.dialog.dismiss();
				break;
			default:
				this.dialog.dismiss();
				break;
		}
    }
}
