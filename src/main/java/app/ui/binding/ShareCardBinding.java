/*
 * Binds a ticket share card to a TicketDetailDialog.TicketInfo. setDetailModel stores and observes
 * the model and marks it dirty; executeBindings copies its strings into the text views and hides
 * the store name when it is empty; a click on the action text is forwarded to the model's
 * onShareClick. dirtyFlags is a bit set: bit 1 means a new model or all of its properties changed,
 * bit 2 means the one other watched property changed, and bit 4 means a full invalidation.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views each
 * bit covers.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jubens.R;
import com.yy.eco.BR;

import support.binding.BindingAdapters;
import app.game.dialog.TicketDetailDialog;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;

public class ShareCardBinding extends PiaoDetailBinding implements ItemClickHandler.ItemClickListener {

    /**
     * Only slots 9 to 13 are found by id; slots 0 to 8 are absent from the map and include the
     * root and the text views this class writes to.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_content, 9);
        viewIdMap.put(R.id.image_haibao, 10);
        viewIdMap.put(R.id.image_yh, 11);
        viewIdMap.put(R.id.layout_title, 12);
        viewIdMap.put(R.id.image_qr, 13);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView descText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView actionText;
    // callbacks
    public final View.OnClickListener shareClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 4; while any bit is
     * set, hasPendingBindings reports true.
     */
    public long dirtyFlags = -1;

    public ShareCardBinding(DataBindingComponent _bindingComponent, View _root) {
        // 14 slots: the root, eight more unmapped views and the five mapped ids, since 1 + 8 + 5 =
        // 14.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, null, viewIdMap));
    }

    private ShareCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, slot 0, which setDetailModel uses to
        // watch the model.
        super(_bindingComponent, _root, 1, (ImageView) bindings[10], (ImageView) bindings[13],
                (ImageView) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.textAmount.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, because the first executeBindings runs with bit 4 set and
        // attaches this listener to the action text.
        this.shareClickListener = new ItemClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object; with no model set the click does nothing.
        final TicketDetailDialog.TicketInfo detailModelLocal = detailModel;
        final boolean detailModelOnItemClickJavaLangObjectAndroidViewViewNonNull = detailModelLocal != null;
        if (detailModelOnItemClickJavaLangObjectAndroidViewViewNonNull) {
            detailModelLocal.onShareClick(view);
        }
    }

    @Override
    public void executeBindings() {
        int viewVisibleStoreName = 0;
        String detailModelDate = null;
        String detailModelCityName = null;
        String detailModelScriptName = null;
        String detailModelStoreName = null;
        String detailModelRoleName = null;
        String detailModelUserName = null;
        String detailModelCity = null;
        // Holds the bits taken for this pass, so the field can be cleared right away.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updating sets new bits and is handled by the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final TicketDetailDialog.TicketInfo detailModelLocal = detailModel;
        // Worked case: if only bit 2 is set, dirtyFlagsLocal is 2; 2 & 0x7 is 2 and 2 & 0x5 is 0,
        // so only the getWords read and the textName update run.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                // With a null model every string stays null, so the text views are set to null and
                // the store name is hidden.
                if (detailModelLocal != null) {
                    // read detailModel.date
                    detailModelDate = detailModelLocal.getStartTimeText();
                    // read detailModel.cityName
                    detailModelCityName = detailModelLocal.getStoreAddress();
                    // read detailModel.scriptName
                    detailModelScriptName = detailModelLocal.getScriptName();
                    // read detailModel.roleName
                    detailModelRoleName = detailModelLocal.getRoleName();
                    // read detailModel.userName
                    detailModelUserName = detailModelLocal.getUserName();
                    // read detailModel.storeName
                    detailModelStoreName = detailModelLocal.getStoreName();
                }
            }
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                // TextUtils.isEmpty is true for null as well as zero-length text, so either case
                // hides the store name.
                final boolean detailModelJavaLangStringAndroidTextTextUtilsIsEmptyDetailModelStoreName = TextUtils.isEmpty(detailModelStoreName);
                dirtyFlagsLocal |= detailModelJavaLangStringAndroidTextTextUtilsIsEmptyDetailModelStoreName ? 0x10L : 0x8L;
                // the store name is hidden when it is empty
                viewVisibleStoreName = detailModelJavaLangStringAndroidTextTextUtilsIsEmptyDetailModelStoreName ? View.GONE : View.VISIBLE;
            }
            // This read runs for bit 2 as well as bits 1 and 4, because textName is the only view
            // that depends on the single watched property.
            if (detailModelLocal != null) {
                // read detailModel.city
                detailModelCity = detailModelLocal.getWords();
            }
        }
        // Bits 1 and 4 (mask 0x5) refresh all the model texts together with the store name
        // visibility, so textValue's text and visibility stay in step.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            BindingAdapters.setText(this.titleText, detailModelDate);
            BindingAdapters.setText(this.descText, detailModelRoleName);
            BindingAdapters.setText(this.dateText, detailModelCityName);
            BindingAdapters.setText(this.nameText, detailModelUserName);
            BindingAdapters.setText(this.textValue, detailModelStoreName);
            this.textValue.setVisibility(viewVisibleStoreName);
            BindingAdapters.setText(this.textAmount, detailModelScriptName);
        }
        // Only a full invalidation (bit 4) attaches the listener, so this happens on the first
        // pass and after each invalidateAll, not on every model change.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            ViewUtils.onClick(this.actionText, this.shareClickListener);
        }
        // Any of the three bits refreshes textName, using the value read above or null.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            BindingAdapters.setText(this.textName, detailModelCity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 4 alone still passes both the 0x5 and 0x7 masks, so every
            // view is refreshed.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeDetailModel(TicketDetailDialog.TicketInfo detailModel, int fieldId) {
        // BR._all means any property of the model may have changed, so it is treated like a new
        // model with bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        // Any other property id returns false, so the base requests no rebind.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed variable: the model registered in setDetailModel.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModel((TicketDetailDialog.TicketInfo) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDetailModel(TicketDetailDialog.TicketInfo detailModel) {
        // Registers this binding as the observer of the new model in slot 0 and drops the
        // registration on the previous model, so later property changes reach onFieldChange.
        updateRegistration(0, detailModel);
        this.detailModel = detailModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now, so several quick changes can share
        // one pass.
        super.requestRebind();
    }

}
