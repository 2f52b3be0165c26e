/*
 * Two-way binding between an AnswerState question and the answerInput text field. setQuestion
 * observes the question as local field 0 and sets dirty bit 1. An answer change reported through
 * onFieldChange sets bit 2, and invalidateAll sets bit 4. executeBindings writes the answer into
 * the input for any bit, but only rebuilds the watcher and reinstalls the text listeners for bit 1
 * or 4. Typing flows back through textWatcher into setAnswer and through AnswerWatcher into the
 * question's afterTextChanged.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import app.game.dialog.GameQuestionDialog.AnswerState;

public class QuestionAnswerBinding extends GameQuestionDialogBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Bit 1 means a new or wholly changed question, bit 2 a changed answer and bit 4 a full
     * invalidate. It starts at -1 until invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;
    public AnswerWatcher watcher;
    /**
     * This is the inverse side of the text binding: it reads the input's text and writes it to the
     * current question. With no question set, the text is dropped.
     */
    @NonNull
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(answerInput);
            final AnswerState dataValue = question;
            if (dataValue != null) {
                dataValue.setAnswer(textValue);
            }
        }
    };

    static {
        viewIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 is answerInput, a bound view the library finds by its
        // tag, like the root in slot 0.
        viewIds.put(R.id.text_question, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.text_answer_tip, 4);
        viewIds.put(R.id.btn_ok, 5);
        viewIds.put(R.id.text_title, 6);
        viewIds.put(R.id.image_hide, 7);
    }

    public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[5], (EditText) bindings[1], (ImageView) bindings[7], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);
        answerInput.setTag(null);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and trigger another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0l;
        }
        final AnswerState questionValue = question;
        AnswerWatcher questionEtIOSAnswerOkEnableTextChangedGetModelWatcher = null;
        String questionEtIOSAnswerOkEnableTextChangedGetModel = null;
        // Mask 7 covers all three bits. For example, a bare answer change leaves 2, and 2 & 7 is
        // nonzero, so the text is refreshed.
        final long dirtyFlagsLocal8 = dirtyFlagsLocal & 7;
        if (dirtyFlagsLocal8 != 0) {
            // 读取数据
            questionEtIOSAnswerOkEnableTextChangedGetModel = questionValue != null ? questionValue.getAnswer() : null;
            // 读取方法守卫
            final boolean questionEtIOSAnswerOkEnableTextChangedGetModelJavaLangObjectNull = (dirtyFlagsLocal & 5) != 0 && questionValue != null;
            // Only a new question (bit 1) or a full invalidate (bit 4) passes mask 5. An
            // answer-only change gives 2 & 5 = 0, so the installed watcher is kept.
            if (questionEtIOSAnswerOkEnableTextChangedGetModelJavaLangObjectNull) {
                AnswerWatcher questionEtIOSAnswerOkEnableTextChangedGetModelOldWatcher = this.watcher;
                // The existing watcher is reused and only pointed at the new question. A new one
                // is created only when none exists yet.
                questionEtIOSAnswerOkEnableTextChangedGetModelWatcher = questionEtIOSAnswerOkEnableTextChangedGetModelOldWatcher == null ? new AnswerWatcher() : questionEtIOSAnswerOkEnableTextChangedGetModelOldWatcher;
                this.watcher = questionEtIOSAnswerOkEnableTextChangedGetModelWatcher;
                questionEtIOSAnswerOkEnableTextChangedGetModelWatcher.question = questionValue;
            }
        }
        if (dirtyFlagsLocal8 != 0) {
            TextViewBindingAdapter.setText(answerInput, questionEtIOSAnswerOkEnableTextChangedGetModel);
        }
        // With a null question the watcher local stays null, so the listeners are installed
        // without an after-change callback.
        if ((dirtyFlagsLocal & 5) != 0) {
            TextViewBindingAdapter.setTextWatcher(answerInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, questionEtIOSAnswerOkEnableTextChangedGetModelWatcher, textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own passes both masks in executeBindings, so everything is rebound.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestion((AnswerState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuestion(final AnswerState Question, final int fieldId) {
        // field 0 marks a change of the whole question, field 4 a change of its answer
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQuestion(@Nullable final AnswerState Question) {
        // Moves the change listener from the previous question to this one, so its notifications
        // arrive as local field 0.
        updateRegistration(0, Question);
        this.question = Question;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 16 is the id of the question variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public static class AnswerWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AnswerState question;

        @Override
        public void afterTextChanged(final Editable s) {
            // executeBindings installs this watcher only after pointing it at a non-null question.
            this.question.afterTextChanged(s);
        }
    }

}
