/*
 * View binding for the chat cell root. bind looks up each child of a ChatCellRootLayout by id and
 * stores the results in final fields, and getRoot hands back that same root. The class holds no
 * state beyond these references and does no rebinding.
 */
package app.chat.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.widget.WidthLimitFrameLayout;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.ChatCellRootLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatCellRootBinding implements ViewBinding {
        @NonNull
        public final ChatCellRootLayout cellRoot;

        @NonNull
        public final LinearLayout cellLayout;

        @NonNull
        public final ImageView avatarImage;

        @NonNull
        public final WidthLimitFrameLayout bubbleFrame;

        /**
         * These are raw stubs, not proxies. Inflating a ViewStub replaces it in the hierarchy, so
         * this reference points into the view tree only until then.
         */
        @NonNull
        public final ViewStub stubDate;

        @NonNull
        public final ViewStub stubSelected;

        @NonNull
        public final ViewStub stubState;

        @NonNull
        public final ViewStub stubFire;

        @NonNull
        public final TextView timeText;

        public ChatCellRootBinding(@NonNull ChatCellRootLayout cellRoot,
            @NonNull LinearLayout cellLayout, @NonNull ImageView avatarImage,
            @NonNull WidthLimitFrameLayout bubbleFrame, @NonNull ViewStub stubDate,
            @NonNull ViewStub stubSelected, @NonNull ViewStub stubState,
            @NonNull ViewStub stubFire, @NonNull TextView timeText) {
          this.cellRoot = cellRoot;
          this.cellLayout = cellLayout;
          this.avatarImage = avatarImage;
          this.bubbleFrame = bubbleFrame;
          this.stubDate = stubDate;
          this.stubSelected = stubSelected;
          this.stubState = stubState;
          this.stubFire = stubFire;
          this.timeText = timeText;
        }

        @NonNull
        public static ChatCellRootBinding bind(@NonNull ChatCellRootLayout rootView) {
          // The lookups are plain findViewById calls, so each id must exist under rootView for its
          // field to be non-null. timeText is filled from the text_name view.
          return new ChatCellRootBinding(rootView, rootView.findViewById(R.id.cell_layout),
              rootView.findViewById(R.id.image_avatar), rootView.findViewById(R.id.bubble_frame),
              rootView.findViewById(R.id.stub_date), rootView.findViewById(R.id.stub_selected),
              rootView.findViewById(R.id.stub_state), rootView.findViewById(R.id.stub_fire),
              rootView.findViewById(R.id.text_name));
        }

        @Override
        @NonNull
        public View getRoot() {
          // Returns the view that was given to bind, not cellLayout.
          return cellRoot;
        }
      }
