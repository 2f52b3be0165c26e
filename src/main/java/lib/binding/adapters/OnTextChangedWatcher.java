package lib.binding.adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The on-text-changed callback a binding hands to a text watcher. */
public interface OnTextChangedWatcher extends TextViewBindingAdapter.OnTextChanged {
}
