package lib.binding.adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The after-text-changed callback a binding hands to a text watcher. */
public interface AfterTextWatcher extends TextViewBindingAdapter.AfterTextChanged {
}
