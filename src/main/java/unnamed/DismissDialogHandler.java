/*
 * Closes two dialogs in one step when a MessageDialog callback fires. The dialog passed in is
 * dismissed first, then the outer dialog held by the DismissTarget owner, so confirming an inner
 * dialog also closes the one that opened it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda<Unit> implements Function1<MessageDialog, Unit> {
    // Selects which of the merged handlers runs; both modes do the same here.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke(MessageDialog arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            DialogFragment dialog = (MessageDialog) arg;
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            // dismissAllowingStateLoss does not throw when the fragment state has already been
            // saved, but the dismissal may then be lost if that state is restored.
            dialog.dismissAllowingStateLoss();
            ((DismissTarget) owner).outer.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
        DialogFragment dialog = (MessageDialog) arg;
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dialog.dismissAllowingStateLoss();
        ((DismissTarget) owner).outer.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public DismissDialogHandler(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
