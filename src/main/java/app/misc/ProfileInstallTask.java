/*
 * Holds a target, a code and a payload so that a later run hands the code and payload to a call on
 * the target; nothing happens at construction.
 */
package app.misc;

public final class ProfileInstallTask implements Runnable {
    public final Object payload;
    public final androidx.profileinstaller.a_2 target;
    public final int code;

    public ProfileInstallTask(androidx.profileinstaller.a_2 target, int variantCode, Object custom) {
        this.target = target;
        this.code = variantCode;
        this.payload = custom;
    }

    @Override
    public final void run() {
        int i = this.code;
        Object o = this.payload;
        this.target.c.a(i, o);
    }
}
