/*
 * Runnable that dismisses a StoryLineDialog allowing state loss, so it can run after the host has
 * saved its state; types 0 and 1 do the same and any other throws.
 */
package unnamed;

import app.game.dialog.StoryLineDialog;

public final class DismissRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DismissRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            ((StoryLineDialog) this.target).dismissAllowingStateLoss();
        } else if (i == 1) {
            ((StoryLineDialog) this.target).dismissAllowingStateLoss();
        } else {
            throw null;
        }
    }
}
