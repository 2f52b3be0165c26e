package lib.binding.adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The before-text-changed callback a binding hands to a text watcher. */
public interface BeforeTextWatcher extends TextViewBindingAdapter.BeforeTextChanged {
}
