// Stand-in for androidx.core:core-ktx text extensions.
package androidx.core.text

import android.text.Spannable
import android.text.SpannableString

fun CharSequence.toSpannable(): Spannable = SpannableString.valueOf(this)
