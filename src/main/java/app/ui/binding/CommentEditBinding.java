/*
 * Binds a SendCommentFragment.Draft to a comment editor page. The input field's text is copied
 * from the draft, and edits go back through setText and afterTextChanged. Five clickable views
 * route through onItemClick to the draft's send and pick actions. setModel and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings then attaches the click listeners only
 * on a full rebind, and refreshes the text and watchers when either bit is set. The click handlers
 * and the inverse listener read model when they fire and do nothing while it is null.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jubens.R;

import app.ui.listener.ItemClickHandler;
import app.comment.atusers.SendCommentFragment;
import app.push.net.ViewUtils;

public class CommentEditBinding extends EditorPageBinding implements ItemClickHandler.ItemClickListener {
    /**
     * Maps id-only views to slots 7 to 17 of the 18-slot bindings array. Slots 0 to 6 hold the
     * tagged views.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created when first needed and reused across passes. executeBindings points it at the current
     * draft each time the draft is refreshed.
     */
    public AfterTextChangedImpl modelAfterTextChanged;
    /**
     * Copies the field's text into the draft through setText. It is skipped while model is null.
     */
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            SendCommentFragment.Draft draft = model;
            if (draft != null) {
                draft.setText(text);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 2, so the first
     * pass is a full rebind.
     */
    public long dirtyFlags = -1L;
    public final android.widget.RelativeLayout rootView;
    /**
     * Slots 5 and 6 hold two clickable views, wired to onGamePickClicked and onScriptPickClicked.
     */
    public final com.yy.comm.widget.TextViewDrawable mboundView1;
    public final com.yy.comm.widget.TextViewDrawable mboundView2;
    /**
     * The number given to each handler in the constructor matches the onItemClick case for its
     * view. For example, 4 goes with mboundView1 and onGamePickClicked.
     */
    public final android.view.View.OnClickListener onClickCallbackTwo;
    public final android.view.View.OnClickListener onClickCallbackThree;
    public final android.view.View.OnClickListener onClickCallbackOne;
    public final android.view.View.OnClickListener onClickCallbackFour;
    public final android.view.View.OnClickListener onClickCallbackFive;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_bg, 7);
        viewIdMap.put(R.id.header_view, 8);
        viewIdMap.put(R.id.header_bar, 9);
        viewIdMap.put(R.id.title_loading_bar, 10);
        viewIdMap.put(R.id.tv_header_title, 11);
        viewIdMap.put(R.id.flex_box_at, 12);
        viewIdMap.put(R.id.flex_box_script, 13);
        viewIdMap.put(R.id.recycler_view_images, 14);
        viewIdMap.put(R.id.layout_video, 15);
        viewIdMap.put(R.id.image_video_cover, 16);
        viewIdMap.put(R.id.image_del, 17);
    }

    public CommentEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    // The views are looked up once and then handed to the base binding
    private CommentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0 to 6 carry binding tags. The id-mapped views from slots 7 to 17 are passed
        // to the base as found.
        super(bindingComponent, root, 0
                , (com.yy.comm.widget.TextViewDrawable) bindings[3]
                , (com.yy.comm.widget.TextViewDrawable) bindings[4]
                , (EditText) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[12]
                , (com.google.android.flexbox.FlexboxLayout) bindings[13]
                , (Toolbar) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[17]
                , (com.yy.eco.ui.comment.widget.MImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.titleDrawable.setTag(null);
        this.subtitleDrawable.setTag(null);
        this.inputField.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (com.yy.comm.widget.TextViewDrawable) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.yy.comm.widget.TextViewDrawable) bindings[6];
        this.mboundView2.setTag(null);
        this.emptyText.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onClickCallbackFive = new ItemClickHandler(this, 5);
        this.onClickCallbackThree = new ItemClickHandler(this, 3);
        this.onClickCallbackOne = new ItemClickHandler(this, 1);
        this.onClickCallbackFour = new ItemClickHandler(this, 4);
        this.onClickCallbackTwo = new ItemClickHandler(this, 2);
        // Starts with a full rebind, so click listeners are attached even before setModel.
        invalidateAll();
    }

    /**
     * Dispatches on the number each ItemClickHandler was made with and ignores unknown numbers.
     * Example: emptyText is wired to the handler made with 1, which selects onSendClicked, while
     * titleDrawable (2) and subtitleDrawable (3) pick media.
     */
    @Override
    public final void onItemClick(int viewId, View mView) {
        switch (viewId) {
            default:
                break;
            case 1: {
                SendCommentFragment.Draft draft_android_text_view_view1 = this.model;
                if (draft_android_text_view_view1 != null) {
                    draft_android_text_view_view1.onSendClicked(mView);
                }
                break;
            }
            case 2: {
                SendCommentFragment.Draft draft_androidx_activity__view2 = this.model;
                if (draft_androidx_activity__view2 != null) {
                    draft_androidx_activity__view2.onPickClicked(mView);
                }
                break;
            }
            case 3: {
                SendCommentFragment.Draft draft_android_widget_ImageView_view3 = this.model;
                if (draft_android_widget_ImageView_view3 != null) {
                    draft_android_widget_ImageView_view3.onPickVideoClicked(mView);
                }
                break;
            }
            case 4: {
                SendCommentFragment.Draft draft_androidx_databinding_BaseObservable_v = this.model;
                if (draft_androidx_databinding_BaseObservable_v != null) {
                    draft_androidx_databinding_BaseObservable_v.onGamePickClicked(mView);
                }
                break;
            }
            case 5: {
                SendCommentFragment.Draft draft_com_yy_comm_widget_TextViewDrawable_v = this.model;
                if (draft_com_yy_comm_widget_TextViewDrawable_v != null) {
                    draft_com_yy_comm_widget_TextViewDrawable_v.onScriptPickClicked(mView);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a bit set by setModel during this pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendCommentFragment.Draft model = this.model;
        // bit 0: model changed, bit 1: full rebind
        long modelDirtyFlags = dirtyFlags & 3;
        java.lang.String modelText;
        AfterTextChangedImpl modelAfterTextChangedListener;
        // The text is read only when a rebind touches the draft and a draft exists. Otherwise both
        // values stay null, so the field is cleared and no after-text listener is attached.
        if (modelDirtyFlags != 0 && model != null) {
            modelText = model.getText();
            modelAfterTextChangedListener = this.modelAfterTextChanged;
            if (modelAfterTextChangedListener == null) {
                modelAfterTextChangedListener = new AfterTextChangedImpl();
                this.modelAfterTextChanged = modelAfterTextChangedListener;
            }
            // Repointed on each such pass, so the shared listener forwards to the draft set at
            // this pass and not to one from an earlier setModel.
            modelAfterTextChangedListener.value = model;
        } else {
            modelText = null;
            modelAfterTextChangedListener = null;
        }
        // Clicks are wired once per full rebind. The handlers look up model at click time, so a
        // new draft needs no rewiring.
        if ((dirtyFlags & 2) != 0) {
            ViewUtils.onClick(this.titleDrawable, this.onClickCallbackTwo);
            ViewUtils.onClick(this.subtitleDrawable, this.onClickCallbackThree);
            ViewUtils.onClick(this.mboundView1, this.onClickCallbackFour);
            ViewUtils.onClick(this.mboundView2, this.onClickCallbackFive);
            ViewUtils.onClick(this.emptyText, this.onClickCallbackOne);
        }
        // The watcher is replaced on every draft change, so its after-text target and the inverse
        // listener stay in step with the text just set.
        if (modelDirtyFlags != 0) {
            // The text is set before the watcher is attached. On the first pass no watcher is on
            // the field yet, so the initial text does not pass through the draft's setText.
            TextViewBindingAdapter.setText(this.inputField, modelText);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, modelAfterTextChangedListener, this.inputFieldandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flags count, because this layout has no included bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 0. Bit 1 alone still makes the next pass re-read the
            // draft, because both bits feed modelDirtyFlags.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Example: on a fresh binding with flags at 2, this leaves 3, so the next pass reads the text,
     * attaches the watcher and wires the clicks.
     */
    @Override
    public void setModel(SendCommentFragment.Draft Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After-text callback passed to setTextWatcher. It forwards each Editable to the draft held in
     * value, which executeBindings sets before attaching it.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public SendCommentFragment.Draft value;

        @Override
        public void afterTextChanged(Editable editable) {
            value.afterTextChanged(editable);
        }
    }

}
