// Stand-in for AndroidX data binding's TextViewBindingAdapter under its short name x.a.a.a.a:
// N getTextString, o0 setText, q0 setTextWatcher.
package x.a.a.a;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class a {
    public static String N(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void o0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void q0(TextView view, TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on,
            TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
