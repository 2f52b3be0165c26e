/*
 * Binds a scoring dialog made of five star images, a comment field, and fixed title, close and OK
 * views. Tapping star n calls setScore(n) on the current form state. The comment is bound both
 * ways: executeBindings pushes the state's comment into the field and attaches a watcher plus the
 * textSync listener, which copies edits back through setComment. Flag bit 1 marks new form data
 * and bit 2 a full invalidation; the comment binding runs on either, the star listeners only on
 * the latter.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;

import app.game.dialog.ScriptScoreDialog;
import app.push.net.ViewUtils;
import app.ui.listener.ItemClickHandler;
import support.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import lib.binding.InverseListener;
import lib.binding.adapters.AfterTextWatcher;

public class GameScoreDialogBinding extends ListPanelBinding implements ItemClickHandler.ItemClickListener {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView mboundView1;

    @NonNull
    public final ImageView mboundView2;

    @NonNull
    public final ImageView mboundView3;

    @NonNull
    public final ImageView mboundView4;

    @NonNull
    public final ImageView mboundView5;

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Created lazily on the first rebind that has form data, then reused, with its model replaced
     * on each such rebind.
     */
    public GameScoreDialogBinding.ScoreTextWatcher textWatcher;
    /**
     * The inverse side of the comment binding: it reads the field's current text and writes it
     * into the form state. Edits made while no form state is set are not stored anywhere.
     */
    public InverseListener textSync = new InverseListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getText(GameScoreDialogBinding.this.editText);
            if (GameScoreDialogBinding.this.data != null) {
                GameScoreDialogBinding.this.data.setComment(text);
            }
        }
    };
    public long mDirtyFlags;

    @Nullable
    public final View.OnClickListener mOnItemClick1;

    @Nullable
    public final View.OnClickListener mOnItemClick2;

    @Nullable
    public final View.OnClickListener mOnItemClick3;

    @Nullable
    public final View.OnClickListener mOnItemClick4;

    @Nullable
    public final View.OnClickListener mOnItemClick5;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.image_close, 9);
        sViewsWithIds.put(R.id.text_score_desc, 10);
        sViewsWithIds.put(R.id.layout_star, 11);
        sViewsWithIds.put(R.id.recycler_view_images, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
    }

    public GameScoreDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the star images at 1 to 5 and the comment field at 6, all
        // found through binding tags, then 7 to 13 for the IDs mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private GameScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ButtonDrawable) objects[13], (EditText) objects[6], (ImageView) objects[9], (LinearLayout) objects[11], (RelativeLayout) objects[7], (RecyclerView) objects[12], (TextView) objects[10], (TextView) objects[8]);
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) objects[5];
        this.mboundView5.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler's number is the score its star applies: the handler built with 3 is
        // attached to mboundView3, and a tap on it calls setScore(3).
        this.mOnItemClick5 = new ItemClickHandler(this, 5);
        this.mOnItemClick3 = new ItemClickHandler(this, 3);
        this.mOnItemClick4 = new ItemClickHandler(this, 4);
        this.mOnItemClick1 = new ItemClickHandler(this, 1);
        this.mOnItemClick2 = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit value 2 and drops any pending bit value 1. The next pass still rebinds
            // the comment as well as the click listeners, because the comment branch tests either
            // bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        // A position outside 1 to 5, or any tap while data is null, leaves the
                        // score unchanged.
                        if (position == 5 && this.data != null) {
                            this.data.setScore(5);
                            return;
                        }
                        return;
                    }
                    if (this.data != null) {
                        this.data.setScore(4);
                        return;
                    }
                    return;
                }
                if (this.data != null) {
                    this.data.setScore(3);
                    return;
                }
                return;
            }
            if (this.data != null) {
                this.data.setScore(2);
                return;
            }
            return;
        }
        if (this.data != null) {
            this.data.setScore(1);
        }
    }

    @Override
    public void setData(@Nullable ScriptScoreDialog.ScoreFormState data) {
        // Marks bit value 1, so the next pass reloads the comment and rebinds the watcher while
        // leaving the star listeners as they are.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScriptScoreDialog.ScoreFormState scoreData = this.data;
        String dataComment;
        GameScoreDialogBinding.ScoreTextWatcher dataPresenterTextWatcher;
        // Mask 3 tests both bits. With form data, its comment is read and the reused watcher is
        // pointed at that state. Without form data, for example after setData(null), null is
        // passed on for both the comment and the watcher.
        if ((dirtyFlags & 3) != 0 && scoreData != null) {
            dataComment = scoreData.getComment();
            dataPresenterTextWatcher = this.textWatcher;
            if (dataPresenterTextWatcher == null) {
                dataPresenterTextWatcher = new GameScoreDialogBinding.ScoreTextWatcher();
                this.textWatcher = dataPresenterTextWatcher;
            }
            dataPresenterTextWatcher.model = scoreData;
        } else {
            dataComment = null;
            dataPresenterTextWatcher = null;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setTextIfChanged(this.editText, dataComment);
            // The watcher and textSync are passed together, so the field carries both the state
            // holder and the listener that writes edits back.
            BindingAdapters.bindTextWatcher(this.editText, null, null, dataPresenterTextWatcher, this.textSync);
        }
        // Star click listeners depend on no data, so they are attached only on a full
        // invalidation, such as the one the constructor triggers.
        if ((2 & dirtyFlags) != 0) {
            ViewUtils.onClick(this.mboundView1, this.mOnItemClick1);
            ViewUtils.onClick(this.mboundView2, this.mOnItemClick2);
            ViewUtils.onClick(this.mboundView3, this.mOnItemClick3);
            ViewUtils.onClick(this.mboundView4, this.mOnItemClick4);
            ViewUtils.onClick(this.mboundView5, this.mOnItemClick5);
        }
    }

    /**
     * Carries the form state the comment field is currently bound to; because afterTextChanged is
     * empty, this watcher itself never writes to model.
     */
    public static class ScoreTextWatcher implements AfterTextWatcher {
        public ScriptScoreDialog.ScoreFormState model;

        @Override
        public void afterTextChanged(@NonNull Editable s) {
            // no action after the text changes
        }
    }
}
