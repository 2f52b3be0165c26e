/*
 * Builds a search field from an inflated layout (edit text, clear icon, bar background and cancel
 * text), styles it from XML attributes, and exposes its text changes and keyboard actions as
 * RxJava Observables. The constructor must finish binding `views`, because every other method
 * reads it. observeSearchText debounces the text, updates the clear icon and cursor, then drops
 * text that setInputTextNoSearch put in and, while skipNextSearch is set, empty text. The clear
 * icon calls setInputText(""), so clearing goes through that same text stream.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.R;

import app.lib.common.binding.SearchBarBinding;
import app.ui.SearchBarConsumer;
import app.util.AppUtils;
import app.util.SafeObserver;
import d.l.a.h;
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.internal.AlwaysTrue;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchBar extends FrameLayout {

    /**
     * Text last set by setInputTextNoSearch; the filter in observeSearchText drops an incoming
     * text equal to it.
     */
    public String lastSearchText;
    public SearchBarBinding views;

    /**
     * While true, observeSearchText drops empty text; the map step sets it back to false when any
     * non-empty text arrives.
     */
    public boolean skipNextSearch = false;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so the layout root itself is returned; it is added by hand
        // and later cast to LinearLayout, so the layout's root must be one.
        View view = inflater.inflate(R.layout.layout_search_bar, this, false);
        addView(view);

        // viewId always holds the id of the lookup in progress, so if one fails the exception
        // names that id, e.g. a missing clear icon reports img_search_del.
        int viewId = R.id.edit_search;
        EditText editSearch = (EditText) view.findViewById(viewId);
        if (editSearch != null) {
            viewId = R.id.img_search_del;
            ImageView imgSearchDel = (ImageView) view.findViewById(viewId);
            if (imgSearchDel != null) {
                viewId = R.id.layout_bar;
                LinearLayout layoutBar = (LinearLayout) view.findViewById(viewId);
                if (layoutBar != null) {
                    viewId = R.id.text_cancel;
                    TextView textCancel = (TextView) view.findViewById(viewId);
                    if (textCancel != null) {
                        views = new SearchBarBinding((LinearLayout) view, editSearch, imgSearchDel, layoutBar, textCancel);
                    }
                }
            }
        }
        // views stays null only when one of the four lookups returned null.
        if (views == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        boolean cancelable = typedArray.getBoolean(R.styleable.SearchBar_cancelable, false);
        String hint = typedArray.getString(R.styleable.SearchBar_hintText);
        boolean autoShowInput = typedArray.getBoolean(R.styleable.SearchBar_hasInputManager, false);

        // Colors fall back to the color_888 hint and color_222 text resources when the attributes
        // are absent.
        int hintTextColor = typedArray.getColor(R.styleable.SearchBar_hintTextColor, getResources().getColor(R.color.color_888));
        views.editSearch.setHintTextColor(hintTextColor);
        int inputTextColor = typedArray.getColor(R.styleable.SearchBar_inputTextColor, getResources().getColor(R.color.color_222));
        views.editSearch.setTextColor(inputTextColor);

        Drawable searchDrawable = typedArray.getDrawable(R.styleable.SearchBar_searchIconSrc);
        if (null != searchDrawable) {
            views.editSearch.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
        }
        Drawable searchClearDrawable = typedArray.getDrawable(R.styleable.SearchBar_searchClearIconSrc);
        if (null != searchClearDrawable) {
            views.imgSearchDel.setImageDrawable(searchClearDrawable);
        }

        // A resource id of 0 means the attribute was not set, so the default rounded white
        // background is used.
        int bgResId = typedArray.getResourceId(R.styleable.SearchBar_searchBackground, 0);
        if (0 != bgResId) {
            views.layoutBar.setBackgroundResource(bgResId);
        } else {
            views.layoutBar.setBackground(getResources().getDrawable(R.drawable.bg_white_color_round));
        }

        if (cancelable) {
            views.textCancel.setVisibility(VISIBLE);
        } else {
            views.textCancel.setVisibility(GONE);
        }

        boolean editable = typedArray.getBoolean(R.styleable.SearchBar_editEnable, true);
        // Every attribute is read before this recycle; reading the TypedArray after it is not
        // allowed.
        typedArray.recycle();
        views.editSearch.setEnabled(editable);

        views.editSearch.setHint(hint);
        views.imgSearchDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through setText, so the debounced stream emits the empty text unless
                // skipNextSearch drops it.
                setInputText("");
            }
        });

        // Only an editable field with hasInputManager set gets the delayed call: after 300 ms, on
        // the main thread, the timer value goes to a SearchBarConsumer built with this bar,
        // wrapped in SafeObserver.
        if (autoShowInput && editable) {
            io.reactivex.Observable.timer(300, TimeUnit.MILLISECONDS)
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SafeObserver<>(new SearchBarConsumer(this)));
        } else {
            hideKeyboard();
        }

    }

    public void hideKeyboard() {
        AppUtils.hideKeyboard(views.editSearch);
    }

    /**
     * AlwaysTrue is the handled predicate, so every editor action is reported as handled; the
     * filter passes only SEARCH, DONE and SEND, so e.g. IME_ACTION_NEXT emits nothing.
     */
    public io.reactivex.Observable<TextViewEditorActionEvent> observeEditorAction() {
        return RxTextView.editorActionEvents(views.editSearch, AlwaysTrue.INSTANCE).filter(new Predicate<TextViewEditorActionEvent>() {
            @Override
            public boolean test(TextViewEditorActionEvent textViewEditorActionEvent) throws Exception {
                if (textViewEditorActionEvent.getActionId() == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                } else if (textViewEditorActionEvent.getActionId() == EditorInfo.IME_ACTION_DONE) {
                    return true;
                } else if (textViewEditorActionEvent.getActionId() == EditorInfo.IME_ACTION_SEND) {
                    return true;
                }
                return false;
            }
        });
    }

    public io.reactivex.Observable<CharSequence> observeSearchText() {
        // debounce passes a text only after 300 ms without change, so typing "ab" quickly yields
        // one "ab"; the map that follows touches views and therefore runs on the main thread.
        return h.G1(views.editSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence apply(CharSequence s) throws Exception {
                        if (s.length() > 0) {
                            views.imgSearchDel.setVisibility(View.VISIBLE);
                            skipNextSearch = false;
                        } else {
                            // INVISIBLE, not GONE, keeps the icon's space so the field does not
                            // change width.
                            views.imgSearchDel.setVisibility(View.INVISIBLE);
                        }
                        // Keeps the cursor at the end, e.g. position 3 for "abc".
                        views.editSearch.setSelection(s.length());
                        return s;
                    }
                })
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence newText) throws Exception {
                        // Skip an empty text while skipNextSearch is set, and a text equal to the one set without search
                        if (TextUtils.isEmpty(newText) && skipNextSearch) {
                            return false;
                        }
                        // Text is passed on unless it equals lastSearchText, the text last set
                        // through setInputTextNoSearch and cleared once any other text passes;
                        // empty text always passes unless skipNextSearch dropped it above.
                        if (TextUtils.isEmpty(lastSearchText) || TextUtils.isEmpty(newText) ||
                                !lastSearchText.equals(newText.toString())) {
                            lastSearchText = null;
                            return true;
                        }
                        // Example: after setInputTextNoSearch("tea") the debounced "tea" ends here
                        // and lastSearchText keeps "tea", so returning to "tea" later is dropped
                        // again unless some other text passed first.
                        return false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public TextView getCancelView() {
        return views.textCancel;
    }

    public String getInputText() {
        // Returns the current field text, not the last emitted one, so it can differ from what
        // observeSearchText has passed during the 300 ms debounce.
        return views.editSearch.getText().toString();
    }

    public void setInputText(String inputText) {
        views.editSearch.setText(inputText);
    }

    public void setInputTextNoSearch(String text) {
        views.editSearch.setText(text);
        // Set after setText; the 300 ms debounce delays the emission, so the filter already sees
        // this value.
        lastSearchText = text;
    }

    /**
     * Forwards to the edit field, so the listener sees focus changes of the text field rather than
     * of this bar.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        views.editSearch.setOnFocusChangeListener(onFocusChangeListener);
    }
}
