/*
 * Holds a confirm button, a QR image, a scan icon and title and description texts for a
 * data-binding dialog. The static bind method builds the concrete binding for the
 * dialog_room_scan_qr layout from a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

public abstract class ScanQrDialogBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView qrImage;
    public final ImageView scanIcon;
    public final TextView titleText;
    public final TextView descText;

    /**
     * The views are assigned to the fields of the same name once; localFieldCount is forwarded to
     * ViewDataBinding.
     */
    public ScanQrDialogBinding(Object parent, View view, int localFieldCount,
                              Button confirmButton, ImageView qrImage, ImageView scanIcon, TextView titleText, TextView descText) {
        super(parent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.qrImage = qrImage;
        this.scanIcon = scanIcon;
        this.titleText = titleText;
        this.descText = descText;
    }

    public static ScanQrDialogBinding bind(View rootView) {
        // Uses the default component set on DataBindingUtil. The cast throws ClassCastException if
        // the binding created for dialog_room_scan_qr is not a ScanQrDialogBinding.
        return (ScanQrDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.dialog_room_scan_qr);
    }
}
