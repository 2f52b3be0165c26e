/*
 * View binding for a chat text bubble: a FrameLayout holding three PAG animation views and a
 * spannable text view. inflate builds the layout, optionally adds it to the parent, then looks up
 * each child by id in a fixed order. If all are found it returns the binding; otherwise it throws
 * an error naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jubens.R;
import com.yy.comm.widget.TextViewSpannable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class ChatTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final PAGView pagViewLeftTop;

  @NonNull
  public final PAGView pagViewRightBottom;

  @NonNull
  public final TextViewSpannable textView;

  /** The same view as textView, under the name its id R.id.text gives. */
  @NonNull
  public final TextViewSpannable text;

  public ChatTextBinding(@NonNull FrameLayout rootView, @NonNull PAGView pagView,
      @NonNull PAGView pagViewLeftTop, @NonNull PAGView pagViewRightBottom,
      @NonNull TextViewSpannable textView) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.pagViewLeftTop = pagViewLeftTop;
    this.pagViewRightBottom = pagViewRightBottom;
    this.textView = textView;
    this.text = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets inflation use the parent for layout params,
    // while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.chat_text_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent is used directly, so it must be given in that case.
      parent.addView(root);
    }
    // id holds the view being looked up, so the error can name the one that is missing
    int id;
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = root.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pag_view_lt;
      PAGView pagViewLeftTop = root.findViewById(id);
      if (pagViewLeftTop == null) {
        break missingId;
      }

      id = R.id.pag_view_rb;
      PAGView pagViewRightBottom = root.findViewById(id);
      if (pagViewRightBottom == null) {
        break missingId;
      }

      id = R.id.text;
      TextViewSpannable textView = root.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be one. The same text view
      // fills both textView and text.
      return new ChatTextBinding((FrameLayout) root, pagView, pagViewLeftTop,
          pagViewRightBottom, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
