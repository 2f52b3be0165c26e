/*
 * Implements a one-argument Kotlin function that serves as a click listener for a ScanQrFragment
 * held in owner. The mode fixed at construction chooses between leaving the screen and asking for
 * storage access. The clicked view is only checked for null and is not otherwise used.
 */
package unnamed;

import android.view.View;

import app.qrcode.ScanQrFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged click handlers runs: 0 goes back, 1 requests storage access.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke(View arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
            }
            Intrinsics.checkParameterIsNotNull((View) arg, "it");
            ScanQrFragment.requestStorageAccess((ScanQrFragment) owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull((View) arg, "it");
        ((ScanQrFragment) owner).onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClickHandler(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
