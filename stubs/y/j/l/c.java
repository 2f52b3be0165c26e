// Stand-in for AndroidX data binding's TextViewBindingAdapter.AfterTextChanged under its short name y.j.l.c.
package y.j.l;

import androidx.databinding.adapters.TextViewBindingAdapter;

public interface c extends TextViewBindingAdapter.AfterTextChanged {
}
