/*
 * Dismisses a MessageDialog and then opens a page through CommonActivity.startFragment, using the
 * context of the owner held by the PurchaseResultHandler. Mode 0 opens RechargeFragment and mode 1
 * opens ExchangeFragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.yy.comm.base.CommonActivity;

import app.exchange.ExchangeFragment;
import app.exchange.RechargeFragment;
import app.mall.dialog.PurchaseResultHandler;
import app.room.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateAfterDismissHandler extends Lambda<Unit> implements Function1<MessageDialog, Unit> {
    // Selects which page is opened after the dialog is dismissed.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke(MessageDialog arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 throws NullPointerException and leaves the dialog
                // open.
                throw null;
            }
            DialogFragment dialog = arg;
            Intrinsics.checkParameterIsNotNull(dialog, "it");
            // The dialog is dismissed before navigation starts. dismissAllowingStateLoss does not
            // throw if the state has already been saved.
            dialog.dismissAllowingStateLoss();
            CommonActivity.startFragment(((PurchaseResultHandler) owner).owner.getContext(), ExchangeFragment.class);
            return Unit.INSTANCE;
        }
        DialogFragment dialog = arg;
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        dialog.dismissAllowingStateLoss();
        CommonActivity.startFragment(((PurchaseResultHandler) owner).owner.getContext(), RechargeFragment.class);
        return Unit.INSTANCE;
    }

    public NavigateAfterDismissHandler(int mode, Object owner) {
        // Arity 1 matches the single MessageDialog parameter.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
