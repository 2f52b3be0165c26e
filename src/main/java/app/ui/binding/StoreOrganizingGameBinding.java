/*
 * Binds a store game-organizing form to a DmSetupState model. Six model values flow into three
 * text inputs and three TextItemViews. The three inputs write their text back through
 * InverseListeners. Seven ItemClickHandler listeners, each built with a position from 1 to 7, are
 * matched by the switch in onItemClick. Dirty bits from setModel and onChangeModel pick which
 * values executeBindings rereads, while bit 0x80 from invalidateAll also attaches every listener.
 * onItemClick opens the script, time and store dialogs, copies checkbox states into the model's
 * flags, and on submit checks the required fields before it builds and sends an insert request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.TextItemView;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.util.List;

import app.binding.common.HeaderViewBinding;
import app.util.SafeObserver;
import app.ui.listener.ItemClickHandler;
import app.network.api.RequestSender;
import app.dm.booking.DateTimeHandler;
import app.dm.booking.ObjectResponseType;
import app.dm.booking.PublicOrganizingConsumer;
import app.dm.booking.ScriptInfoHandler;
import app.dm.booking.StoreInfoHandler;
import app.room.dialog.SelectScriptDialog;
import app.room.dialog.SelectStoreDialog;
import app.room.dialog.TimePickerDialog2;
import app.dm.booking.DmSetupFragment.DmSetupState;
import app.push.net.ViewUtils;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import lib.binding.InverseListener;
import support.binding.BindingAdapters;

public class StoreOrganizingGameBinding extends CheckItemBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Fourteen slots in all; slot 1 (the content layout) includes the header_view layout, whose
     * binding ends up in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"header_view"}, new int[]{12}, new int[]{R.layout.header_view});
        // Only image_bg is found by id, in slot 13; every other slot is read straight from the
        // array by the constructor.
        sViewsWithIds.put(R.id.image_bg, 13);
    }

    public final LinearLayout contentLayout;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final HeaderViewBinding headerView;
    public final Button submitButton;
    public final EditText mobileInput;
    /**
     * Copies the edited text into the model; while no model is set the text is dropped, so typing
     * before setModel is not kept.
     */
    public InverseListener mobileTextListener = new InverseListener() {
        @Override
        public void onChange() {
            String mobileInputTextString = BindingAdapters.getText(mobileInput);
            DmSetupState state = mModel;
            if (state != null) {
                state.setMobile(mobileInputTextString);
            }
        }
    };
    public final EditText addressInput;
    public InverseListener addressTextListener = new InverseListener() {
        @Override
        public void onChange() {
            String addressInputTextString = BindingAdapters.getText(addressInput);
            DmSetupState state = mModel;
            if (state != null) {
                state.setAddress(addressInputTextString);
            }
        }
    };
    public final EditText priceInput;
    /**
     * Unlike mobile and address, the price text goes straight into the model's public field
     * instead of through a setter.
     */
    public InverseListener priceTextListener = new InverseListener() {
        @Override
        public void onChange() {
            String priceInputTextString = BindingAdapters.getText(priceInput);
            DmSetupState state = mModel;
            if (state != null) {
                state.price = priceInputTextString;
            }
        }
    };
    public final CheckBox stayUpLateCheckBox;
    public final CheckBox fareCheckBox;

    /**
     * Built once in the constructor and reused; executeBindings only attaches them to views.
     */
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener fareClickListener;
    public final View.OnClickListener storeClickListener;
    public final View.OnClickListener scriptClickListener;
    public final View.OnClickListener discussClickListener;
    public final View.OnClickListener stayUpLateClickListener;
    public final View.OnClickListener timeClickListener;

    public StoreOrganizingGameBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen matches the size given to sIncludes: the root, the views in slots 1 to 11, the
        // header binding in slot 12 and the image in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // The layout's views are resolved once and then handed to the superclass.
    private StoreOrganizingGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the model, registered in slot 0 by setModel, is observed.
        // Slots 10 and 2 to 4 become the superclass fields checkBox, textOne, textTwo and
        // textThree used below.
        super(bindingComponent, root, 1, (CheckBox) bindings[10],
                (ImageView) bindings[13],
                (TextItemView) bindings[2],
                (TextItemView) bindings[3],
                (TextItemView) bindings[4]);
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerView = (HeaderViewBinding) bindings[12];
        // Registered as a contained binding; invalidateAll, hasPendingBindings and executeBindings
        // below also pass through to it.
        setContainedBinding(this.headerView);
        this.submitButton = (Button) bindings[11];
        this.submitButton.setTag(null);
        this.mobileInput = (EditText) bindings[5];
        this.mobileInput.setTag(null);
        this.addressInput = (EditText) bindings[6];
        this.addressInput.setTag(null);
        this.priceInput = (EditText) bindings[7];
        this.priceInput.setTag(null);
        this.stayUpLateCheckBox = (CheckBox) bindings[8];
        this.stayUpLateCheckBox.setTag(null);
        this.fareCheckBox = (CheckBox) bindings[9];
        this.fareCheckBox.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        // Positions 1 to 7 are the cases of onItemClick's switch: 1 script, 2 time, 3 store, 4
        // stay-up-late, 5 fare, 6 discuss, 7 submit.
        submitClickListener = new ItemClickHandler(this, 7);
        fareClickListener = new ItemClickHandler(this, 5);
        storeClickListener = new ItemClickHandler(this, 3);
        scriptClickListener = new ItemClickHandler(this, 1);
        discussClickListener = new ItemClickHandler(this, 6);
        stayUpLateClickListener = new ItemClickHandler(this, 4);
        timeClickListener = new ItemClickHandler(this, 2);
        // Runs last, after every listener exists, because the full rebind it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; 0x80 is part of every mask tested in
            // executeBindings, so the next pass rereads all six values and attaches all listeners.
            mDirtyFlags = 0x80L;
        }
        // The header is invalidated too, so its own views are rebound in the same pass.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while either this binding or the included header has unbound
        // changes.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot: the model registered in setModel.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DmSetupState) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole model changed and sets 0x1, which every value mask includes; the
     * other ids each mark one value: 68 sets 0x2, 79 sets 0x4, 77 sets 0x8, 76 sets 0x10, 75 sets
     * 0x20 and 54 sets 0x40. Any other id marks nothing and returns false.
     */
    private boolean onChangeModel(DmSetupState model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String mobile = null;
        String address = null;
        String scriptTitle = null;
        String dateText = null;
        String storeName = null;
        String price = null;
        synchronized (this) {
            // Copies and clears under the lock, so a change marked while this pass runs is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DmSetupState model = this.mModel;
        // 0xff covers every bit this binding uses, so the reads below are skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is full-rebind 0x80, whole-model 0x01 and one field bit; for example
            // fieldId 75 sets 0x20, and 0x20 & 0xa1 is not 0, so only the address is reread. With
            // no model the value stays null.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    address = model.getAddress();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (model != null) {
                    scriptTitle = model.getScriptTitle();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    dateText = model.getDateText();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    storeName = model.getStoreName();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // Read from the public field, matching how priceTextListener stores it.
                    price = model.price;
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (model != null) {
                    mobile = model.getMobile();
                }
            }
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            // The superclass checkBox (slot 10) gets the discuss handler, position 6.
            ViewUtils.onClick(this.checkBox, discussClickListener);
            ViewUtils.onClick(this.submitButton, submitClickListener);
            BindingAdapters.bindTextWatcher(this.mobileInput, null, null, null, mobileTextListener);
            BindingAdapters.bindTextWatcher(this.addressInput, null, null, null, addressTextListener);
            BindingAdapters.bindTextWatcher(this.priceInput, null, null, null, priceTextListener);
            ViewUtils.onClick(this.stayUpLateCheckBox, stayUpLateClickListener);
            ViewUtils.onClick(this.fareCheckBox, fareClickListener);
            ViewUtils.onClick(this.textOne, scriptClickListener);
            ViewUtils.onClick(this.textTwo, timeClickListener);
            ViewUtils.onClick(this.textThree, storeClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Written only when its own bit, the model bit or the full-rebind bit is dirty, so
            // unrelated changes never overwrite text the user is typing in another field.
            BindingAdapters.setText(this.mobileInput, mobile);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapters.setText(this.addressInput, address);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setText(this.priceInput, price);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // textOne, textTwo and textThree show the script title, date and store name, and the
            // same views open the matching pickers (positions 1, 2 and 3).
            TextItemView.setRightText(this.textOne, scriptTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextItemView.setRightText(this.textTwo, dateText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextItemView.setRightText(this.textThree, storeName);
        }
        // The header is bound after this layout on every pass, whatever the flags.
        executeBindingsOn(headerView);
    }

    @Override
    public void setModel(DmSetupState model) {
        // Registering in slot 0 makes the model's change notifications arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 is in every value mask, so a new model rereads all six values without
            // attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    SelectScriptDialog scriptDialog = new SelectScriptDialog();
                    scriptDialog.setSelectedScript(m.getScript());
                    scriptDialog.setOnScriptSelected(new ScriptInfoHandler(m));
                    // Every dialog is shown through the model's fragment, so the model must return
                    // a fragment whenever a click reaches these cases.
                    scriptDialog.show(m.getFragment().getChildFragmentManager(), "SelectedScriptDialog");
                }
            }
            break;
            case 2: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    // The picker opens preset to the model's year, month, day and hour, and
                    // DateTimeHandler receives the choice for the model.
                    TimePickerDialog2 timePicker = new TimePickerDialog2("");
                    timePicker.setYear(m.getYear());
                    timePicker.setMonth(m.getMonth());
                    timePicker.setDay(m.getDay());
                    timePicker.setHour(m.getHour());
                    timePicker.setSelectionListener(new DateTimeHandler(m));
                    timePicker.show(m.getFragment().getChildFragmentManager(), "TimePickerDialog2");
                }
            }
            break;
            case 3: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    SelectStoreDialog storeDialog = new SelectStoreDialog();
                    List stores = m.getFragment().getStoreList();
                    // A store dialog is never opened with a null list or no current selection.
                    NetworkResponse.UserAffiliationStoreListVo selectedStore = m.getFragment().getSelectedStore();
                    if (stores == null || selectedStore == null) {
                        // This break leaves the whole switch, so no store dialog appears.
                        break;
                    }
                    storeDialog.setStores(stores);
                    storeDialog.setSelectedStore(selectedStore);
                    storeDialog.setOnStoreSelected(new StoreInfoHandler(m));
                    storeDialog.show(m.getFragment().getChildFragmentManager(), "SelectedStoreDialog");
                }
            }
            break;
            case 4: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    // Cases 4 to 6 cast the clicked view to CheckBox and store 1 if it is checked
                    // after the click, otherwise 0; the three views bound to these positions are
                    // all CheckBoxes.
                    m.stayUpLateFlag = ((CheckBox) v).isChecked() ? 1 : 0;
                }
            }
            break;
            case 5: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    m.fareFlag = ((CheckBox) v).isChecked() ? 1 : 0;
                }
            }
            break;
            case 6: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    m.discussPersonallyFlag = ((CheckBox) v).isChecked() ? 1 : 0;
                }
            }
            break;
            case 7: {
                DmSetupState m = mModel;
                boolean b = mModel != null;
                if (b) {
                    // Required fields are checked in order: script, date, mobile, address. The
                    // first one missing shows its toast, and the break ends the switch before any
                    // request is built.
                    if (m.getScript() == null) {
                        ViewUtils.showToast("\u8bf7\u5148\u9009\u62e9\u5267\u672c");
                        break;
                    }
                    String dateText = m.getDateText();
                    // isBlank also rejects text that is only whitespace, so "  " fails the same as
                    // empty.
                    if (dateText == null || StringsKt.isBlank(dateText)) {
                        ViewUtils.showToast("\u8bf7\u5148\u9009\u62e9\u65f6\u95f4");
                        break;
                    }
                    String mobile = m.getMobile();
                    if (mobile == null || StringsKt.isBlank(mobile)) {
                        ViewUtils.showToast("\u8bf7\u5148\u586b\u5199\u624b\u673a\u53f7");
                        break;
                    }
                    String address = m.getAddress();
                    if (address == null || StringsKt.isBlank(address)) {
                        ViewUtils.showToast("\u8bf7\u5148\u586b\u5199\u7ec4\u5c40\u5730\u5740");
                        break;
                    }
                    NetworkRequest.insertStoreOrganizingGame game = new NetworkRequest.insertStoreOrganizingGame();
                    NetworkRequest.StoreOrganizingGamePo po = game.storeOrganizingGamePo = new NetworkRequest.StoreOrganizingGamePo();
                    // The store is read again from the fragment; a null store leaves storeId null
                    // rather than blocking the submit.
                    NetworkResponse.UserAffiliationStoreListVo store = m.getFragment().getSelectedStore();
                    po.storeId = store != null ? Long.valueOf(store.storeId) : null;
                    po.storeMobile = m.getMobile();
                    po.storeAddress = m.getAddress();
                    NetworkResponse.ScriptBasicVO script = m.getScript();
                    po.scriptId = script != null ? Long.valueOf(script.id) : null;
                    po.startTime = m.getStartTime();
                    String price = m.price;
                    // Price is optional, and blank leaves it unset. The number is scaled by 1000, so
                    // "12.5" becomes 12500.
                    if (!(price == null || StringsKt.isBlank(price))) {
                        try {
                            po.price = Math.round(Double.parseDouble(m.price) * 1000);
                        } catch (NumberFormatException e) {
                            // Text such as "abc" makes parseDouble throw; the toast is shown and
                            // nothing is sent.
                            ViewUtils.showToast("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u4ef7\u683c");
                            break;
                        }
                    }
                    // The flags hold whatever the last checkbox clicks stored; a box never clicked
                    // keeps the model's starting value.
                    po.stayUpLateFlag = m.stayUpLateFlag;
                    po.fareFlag = m.fareFlag;
                    po.discussPersonallyFlag = m.discussPersonallyFlag;
                    // Sent under the names store, storeOrganizingGame and
                    // insertStoreOrganizingGame; the response goes to PublicOrganizingConsumer for
                    // this model, wrapped in a SafeObserver.
                    RequestSender.sendRequest("store", "storeOrganizingGame", "insertStoreOrganizingGame", game,
                            new ObjectResponseType()).subscribe(new SafeObserver(new PublicOrganizingConsumer(m)));
                }
            }
            break;
        }
    }
}
