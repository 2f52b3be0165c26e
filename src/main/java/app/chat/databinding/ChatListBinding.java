/*
 * View binding for the chat list screen. It holds the recycler, the header, the input bar, a
 * footer, a progress bar and three lazily inflated stubs for the empty, error and loading states.
 * The header and input bar are nested data bindings rather than plain views, so their own fields
 * reach those parts. The class only stores references; no lookup or rebinding happens here.
 */
package app.chat.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatListBinding implements ViewBinding {
        @NonNull
        public final LinearLayout rootLayout;

        @NonNull
        public final RecyclerView recyclerView;

        /**
         * A ViewStub is replaced in the hierarchy when it inflates, so this reference is
         * meaningful only until then.
         */
        @NonNull
        public final ViewStub emptyStub;

        @NonNull
        public final FrameLayout containerFrame;

        @NonNull
        public final ImageView avatarImage;

        @NonNull
        public final ChatHeaderBaseBinding headerBinding;

        @NonNull
        public final FrameLayout bottomFrame;

        @NonNull
        public final SendMsgBarBinding inputBinding;

        @NonNull
        public final ViewStub errorStub;

        @NonNull
        public final ProgressBar progressBar;

        @NonNull
        public final LinearLayout footerLayout;

        @NonNull
        public final ViewStub loadingStub;

        /**
         * Stores each argument as given, with no null checks, so callers must supply every view.
         */
        public ChatListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull ViewStub emptyStub, @NonNull FrameLayout containerFrame,
            @NonNull ImageView avatarImage, @NonNull ChatHeaderBaseBinding headerBinding,
            @NonNull FrameLayout bottomFrame, @NonNull SendMsgBarBinding inputBinding,
            @NonNull ViewStub errorStub, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout footerLayout, @NonNull ViewStub loadingStub) {
          // The constructor's rootView becomes rootLayout, which getRoot returns.
          this.rootLayout = rootView;
          this.recyclerView = recyclerView;
          this.emptyStub = emptyStub;
          this.containerFrame = containerFrame;
          this.avatarImage = avatarImage;
          this.headerBinding = headerBinding;
          this.bottomFrame = bottomFrame;
          this.inputBinding = inputBinding;
          this.errorStub = errorStub;
          this.progressBar = progressBar;
          this.footerLayout = footerLayout;
          this.loadingStub = loadingStub;
        }

        @Override
        @NonNull
        public View getRoot() {
          return rootLayout;
        }
      }
