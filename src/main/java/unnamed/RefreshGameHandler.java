/*
 * Starts MainActivity from the outer object of a GameActivityListener when a MessageDialog
 * callback fires. The dialog argument is only checked for null and is not dismissed by this
 * handler.
 */
package unnamed;

import com.yy.eco.MainActivity;
import com.yy.eco.ui.game.GameActivityListener;

import app.room.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshGameHandler extends Lambda<Unit> implements Function1<MessageDialog, Unit> {
    // Selects which of the merged handlers runs; both modes do the same here.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke(MessageDialog arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 throws NullPointerException before MainActivity is
                // started.
                throw null;
            }
            Intrinsics.checkParameterIsNotNull((MessageDialog) arg, "it");
            MainActivity.start(((GameActivityListener) owner).outer);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull((MessageDialog) arg, "it");
        MainActivity.start(((GameActivityListener) owner).outer);
        return Unit.INSTANCE;
    }

    public RefreshGameHandler(int mode, Object owner) {
        // Arity 1 matches the single MessageDialog parameter.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
