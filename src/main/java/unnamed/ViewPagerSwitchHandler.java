/*
 * Dismisses a MessageDialog and then moves the user on, reaching the page owner through two
 * getOwner calls on the PresentGiftConsumer. Mode 0 switches the owner's view_pager to its second
 * page, mode 1 opens RechargeFragment and mode 2 opens ExchangeFragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.yy.comm.base.CommonActivity;
import com.yy.comm.widget.NoScrollViewPager;
import com.yy.eco.R;

import app.exchange.ExchangeFragment;
import app.exchange.RechargeFragment;
import app.game.dialog.PresentGiftConsumer;
import app.room.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerSwitchHandler extends Lambda<Unit> implements Function1<MessageDialog, Unit> {
    // Selects where to go after the dialog is dismissed: 0 switches the pager, 1 and 2 open a page.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke(MessageDialog arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // Any mode outside 0 to 2 throws NullPointerException without dismissing the
                    // dialog.
                    throw null;
                }
                DialogFragment dialog = arg;
                Intrinsics.checkParameterIsNotNull(dialog, "it");
                dialog.dismissAllowingStateLoss();
                CommonActivity.startFragment(((PresentGiftConsumer) owner).getOwner().getOwner().getContext(), ExchangeFragment.class);
                return Unit.INSTANCE;
            }
            DialogFragment dialog = arg;
            Intrinsics.checkParameterIsNotNull(dialog, "it");
            dialog.dismissAllowingStateLoss();
            // Both page modes use the same owner context, and only the fragment class differs.
            CommonActivity.startFragment(((PresentGiftConsumer) owner).getOwner().getOwner().getContext(), RechargeFragment.class);
            return Unit.INSTANCE;
        }
        DialogFragment dialog = arg;
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        dialog.dismissAllowingStateLoss();
        ((NoScrollViewPager) ((PresentGiftConsumer) owner).getOwner().getOwner().requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        return Unit.INSTANCE;
    }

    public ViewPagerSwitchHandler(int mode, Object owner) {
        // Arity 1 matches the single MessageDialog parameter.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
