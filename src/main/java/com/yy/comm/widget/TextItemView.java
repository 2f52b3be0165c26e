/*
 * Builds a settings-style row. The constructor inflates TextItemBinding into this FrameLayout and
 * reads the TextItemView XML attributes once to set up the leading icon, the title, either an
 * editable input or a subtitle, the right text with its trailing drawable, and the divider. Later
 * changes go through the public binding field or the static helpers. The helpers take the row as
 * their first argument and reach the same child views. bindTextWatcher tracks its watcher in a
 * view tag, so binding again replaces the earlier watcher instead of adding another.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.comm.R;

import app.core.common.binding.TextItemBinding;

import lib.binding.InverseListener;
import lib.binding.adapters.AfterTextWatcher;
import lib.binding.adapters.BeforeTextWatcher;
import lib.binding.adapters.OnTextChangedWatcher;
import lib.binding.adapters.ViewTagHelper;

public class TextItemView extends FrameLayout {

    /**
     * The generated binding for the inflated row. It is filled once in the constructor and read by
     * every helper below, including the static ones through the view passed to them.
     */
    public TextItemBinding binding;

    /**
     * Both shorter constructors chain to the three-argument one, so inflation and attribute
     * reading happen in one place.
     */
    public TextItemView(@NonNull Context context) {
        this(context, null);
    }

    public TextItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        // This has to run before the attribute reads below, because they configure the binding's
        // views.
        binding = TextItemBinding.inflate(LayoutInflater.from(context), this, true);
        // The TypedArray stays open until recycle near the end, so every attribute read must come
        // before that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextItemView);
        Drawable iconSrc = ta.getDrawable(R.styleable.TextItemView_iconSrc);
        if (iconSrc != null) {
            binding.iconView.setImageDrawable(iconSrc);
            binding.iconView.setVisibility(VISIBLE);
            // The fallback icon margin is 10dp in pixels, rounded by adding 0.5 before truncating.
            // At density 3.0 this is 30.5, giving 30; at density 1.5 it is 15.5, giving 15.
            int defMargin =
                    (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
            // The cast on the next line assumes iconView sits in a RelativeLayout. The margin is
            // set only when an icon is shown.
            int iconMrg = ta.getDimensionPixelSize(R.styleable.TextItemView_iconMarginRight, defMargin);
            ((RelativeLayout.LayoutParams) binding.iconView.getLayoutParams()).rightMargin = iconMrg;
        } else {
            binding.iconView.setVisibility(GONE);
        }
        boolean hasMore = ta.getBoolean(R.styleable.TextItemView_hasMore, false);
        // -1 marks an unset attribute. An explicit right icon takes precedence over hasMore, so
        // the arrow and rightTextDrawablePadding are used only when no rightIconSrc is given.
        int rightIcon = ta.getResourceId(R.styleable.TextItemView_rightIconSrc, -1);
        if (rightIcon != -1) {
            Drawable d = getResources().getDrawable(rightIcon);
            binding.rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    d, null);
        } else if (hasMore) {
            Drawable d =
                    getResources().getDrawable(R.drawable.ic_arrow_right);
            binding.rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    d, null);
            int drawablePadding =
                    ta.getDimensionPixelSize(R.styleable.TextItemView_rightTextDrawablePadding, 0);
            if (drawablePadding > 0) {
                binding.rightTextView.setCompoundDrawablePadding(drawablePadding);
            }
        } else {
            // With neither a right icon nor hasMore, any drawables the layout file put on
            // rightTextView are cleared.
            binding.rightTextView.setCompoundDrawables(null, null, null, null);
        }
        String title = ta.getString(R.styleable.TextItemView_title);
        // An empty or missing title keeps whatever text the layout file gives titleView.
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }
        int titleColor = ta.getColor(R.styleable.TextItemView_titleTextColor,
                getResources().getColor(R.color.color_333));
        binding.titleView.setTextColor(titleColor);
        int titleSize = ta.getDimensionPixelSize(R.styleable.TextItemView_titleTextSize,
                getResources().getDimensionPixelSize(R.dimen.text_size_larger));
        // getDimensionPixelSize has already converted the value to pixels, so it is applied as
        // COMPLEX_UNIT_PX rather than scaled a second time. The same holds for the other text
        // sizes in this constructor.
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // -1 means unset, so an explicit width of 0 is still applied.
        int titleWidth = ta.getDimensionPixelSize(R.styleable.TextItemView_titleTextWidth, -1);
        if (titleWidth > -1) {
            binding.titleView.setWidth(titleWidth);
        }
        boolean titleAlignTop = ta.getBoolean(R.styleable.TextItemView_titleTextAlignParentTop, false);
        // The rule is added to the existing layout params, so rules from the layout file remain.
        if (titleAlignTop) {
            ((RelativeLayout.LayoutParams) binding.titleView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        // The input field and the subtitle exclude each other: the subText attributes are read
        // only when displayInput is false.
        boolean displayInput = ta.getBoolean(R.styleable.TextItemView_displayInput, false);
        if (displayInput) {
            binding.inputView.setVisibility(View.VISIBLE);
            String inputText = ta.getString(R.styleable.TextItemView_textInputText);
            if (!TextUtils.isEmpty(inputText)) {
                binding.inputView.setText(inputText);
            }
            String inputHint = ta.getString(R.styleable.TextItemView_textInputHint);
            binding.inputView.setHint(inputHint);
            int inputHintColor = ta.getColor(R.styleable.TextItemView_textInputHintColor,
                    getResources().getColor(R.color.color_888));
            binding.inputView.setHintTextColor(inputHintColor);
            int inputColor = ta.getColor(R.styleable.TextItemView_textInputColor,
                    getResources().getColor(R.color.color_333));
            binding.inputView.setTextColor(inputColor);
            int inputSize = ta.getDimensionPixelSize(R.styleable.TextItemView_textInputSize,
                    getResources().getDimensionPixelSize(R.dimen.text_size_larger));
            binding.inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize);
            // The integer flag value from XML is passed straight to setInputType.
            int inputType = ta.getInt(R.styleable.TextItemView_textInputType, 1);
            binding.inputView.setInputType(inputType);
            int inputMarginLeft = ta.getDimensionPixelSize(R.styleable.TextItemView_textInputMarginLeft, -1);
            if (inputMarginLeft != -1) {
                ((RelativeLayout.LayoutParams) binding.inputView.getLayoutParams()).leftMargin =
                        inputMarginLeft;
            }
            // setFilters replaces any filters the layout gave inputView. A max length of 20, for
            // example, becomes the only filter and rejects a 21st character.
            int maxLength = ta.getInt(R.styleable.TextItemView_textInputMaxLength, -1);
            if (maxLength != -1) {
                binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        } else {
            binding.inputView.setVisibility(View.GONE);
            String subText = ta.getString(R.styleable.TextItemView_subText);
            // When subText is empty, subTextView keeps the visibility set in its layout, and its
            // color, size and margin attributes are not read.
            if (!TextUtils.isEmpty(subText)) {
                binding.subTextView.setVisibility(View.VISIBLE);
                binding.subTextView.setText(subText);
                int subTextColor = ta.getColor(R.styleable.TextItemView_subTextColor,
                        getResources().getColor(R.color.color_333));
                binding.subTextView.setTextColor(subTextColor);
                int subTextSize = ta.getDimensionPixelSize(R.styleable.TextItemView_subTextSize, getResources().getDimensionPixelSize(R.dimen.text_size_larger));
                binding.subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
                int subTextMarginLeft = ta.getDimensionPixelSize(R.styleable.TextItemView_subTextMarginLeft, -1);
                if (subTextMarginLeft != -1) {
                    ((RelativeLayout.LayoutParams) binding.subTextView.getLayoutParams()).leftMargin = subTextMarginLeft;
                }
            }
        }
        String rightText = ta.getString(R.styleable.TextItemView_rightText);
        // Empty right text keeps the layout's text, but the color and size below are applied
        // either way.
        if (!TextUtils.isEmpty(rightText)) {
            binding.rightTextView.setText(rightText);
        }
        int rightTextColor = ta.getColor(R.styleable.TextItemView_rightTextColor,
                getResources().getColor(R.color.color_888));
        binding.rightTextView.setTextColor(rightTextColor);
        int rightTextSize = ta.getDimensionPixelSize(R.styleable.TextItemView_rightTextSize,
                getResources().getDimensionPixelSize(R.dimen.text_size_big));
        binding.rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        Drawable rightTextBackground = ta.getDrawable(R.styleable.TextItemView_rightTextBackground);
        if (rightTextBackground != null) {
            binding.rightTextView.setBackground(rightTextBackground);
        }
        // One horizontal value pads both left and right, and one vertical value pads top and
        // bottom. For example, 8 and 4 give padding 8, 4, 8, 4. With both at 0, the layout's own
        // padding is left in place.
        int rightTextPaddingHorizontal = ta.getDimensionPixelSize(R.styleable.TextItemView_rightTextPaddingHorizontal, 0);
        int rightTextPaddingVertical = ta.getDimensionPixelSize(R.styleable.TextItemView_rightTextPaddingVertical, 0);
        if (rightTextPaddingHorizontal > 0 || rightTextPaddingVertical > 0) {
            binding.rightTextView.setPadding(rightTextPaddingHorizontal, rightTextPaddingVertical, rightTextPaddingHorizontal, rightTextPaddingVertical);
        }
        // The margin goes on rightContainer, not on rightTextView, so it moves the whole
        // right-hand group. The cast requires that container to sit in a RelativeLayout.
        int rightTextMarginRight = ta.getDimensionPixelSize(R.styleable.TextItemView_rightTextMarginRight, -1);
        if (rightTextMarginRight != -1) {
            ((RelativeLayout.LayoutParams) binding.rightContainer.getLayoutParams()).rightMargin = rightTextMarginRight;
        }

        // This is read before recycle because the visibility is applied after it. The divider is
        // shown unless the attribute is false.
        boolean hasDivider = ta.getBoolean(R.styleable.TextItemView_hasDivider, true);
        ta.recycle();
        binding.dividerView.setVisibility(hasDivider ? View.VISIBLE : View.GONE);

    }

    /**
     * Reads the live EditText content, so the result reflects typing as well as text set through
     * setInputText.
     */
    public static String getInputText(TextItemView textItemView) {
        return textItemView.binding.inputView.getText().toString();
    }

    /**
     * Null or empty text is ignored and the current input stays as it is. Otherwise the caret
     * moves to the end: for "abc" the selection is set to 3.
     */
    public static void setInputText(TextItemView textItemView, String text) {
        if (text != null && !text.isEmpty()) {
            textItemView.binding.inputView.setText(text);
            textItemView.binding.inputView.setSelection(text.length());
        }
    }

    /**
     * Sets the right text and also makes subTextView visible, whatever visibility the constructor
     * gave it.
     */
    public static void setRightText(TextItemView textItemView, String text) {
        textItemView.binding.rightTextView.setText(text);
        textItemView.binding.subTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Zero hides the badge. Any other value, negative ones included, is shown as its decimal text:
     * 5 shows "5" and -2 shows "-2".
     */
    public void setBadgeCount(int count) {
        if (count == 0) {
            binding.badgeView.setVisibility(View.GONE);
        } else {
            binding.badgeView.setText("" + count);
            binding.badgeView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * These accessors return the binding's child views directly, so callers can change them beyond
     * what the attributes set.
     */
    public EditText getInputEditView() {
        return binding.inputView;
    }

    public ProgressBar getRightProgressBar() {
        return binding.rightProgressBar;
    }

    public TextView getRightTextView() {
        return binding.rightTextView;
    }

    // The text callbacks and the inverse listener are forwarded when non-null.
    public static void bindTextWatcher(final TextItemView textItemView,
                                       final BeforeTextWatcher beforeTextChanged,
                                       final OnTextChangedWatcher onTextChanged,
                                       final AfterTextWatcher afterTextChanged,
                                       final InverseListener inverseListener) {
        // Each of the three text callbacks calls the watcher passed in for it, when non-null.
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                BeforeTextWatcher beforeWatcher = beforeTextChanged;
                if (beforeWatcher != null) {
                    beforeWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OnTextChangedWatcher changedWatcher = onTextChanged;
                if (changedWatcher != null) {
                    changedWatcher.onTextChanged(s, start, before, count);
                }
                // The inverse listener fires only from onTextChanged, once per change. Changes
                // made by setText, such as those from setInputText, trigger it as well as typing
                // does.
                if (inverseListener != null) {
                    inverseListener.onInverse();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                AfterTextWatcher afterWatcher = afterTextChanged;
                if (afterWatcher != null) {
                    afterWatcher.afterTextChanged(s);
                }
            }
        };
        // The watcher that trackListener returns for the R.id.textWatcher tag is treated as the
        // previous one and removed before the new one is added. This keeps repeated binds from
        // leaving earlier watchers on the input.
        TextWatcher oldValue = ViewTagHelper.trackListener(textItemView, newValue, R.id.textWatcher);
        if (oldValue != null) {
            textItemView.binding.inputView.removeTextChangedListener(oldValue);
        }
        textItemView.binding.inputView.addTextChangedListener(newValue);
    }

    public TextItemBinding getViewBinding() {
        return binding;
    }
}
