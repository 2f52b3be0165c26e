/*
 * Abstract base for a layout holding four buttons, a title, a FlexboxLayout of tags, a toolbar, a
 * bottom bar, two icons, a content frame, a footer row, a RecyclerView, eight labels, a
 * TextViewDrawable status view and a progress bar. All of them are final fields set once by the
 * constructor. It adds no binding logic; callers and subclasses reach the views through these
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.yy.comm.widget.TextViewDrawable;

public abstract class TagsPanelBinding extends ViewDataBinding {
    public final Button buttonA;
    public final Button buttonB;
    public final Button buttonC;
    public final Button buttonD;
    public final TextView titleText;
    /**
     * The FlexboxLayout from the flexbox library is held like any other view; this class adds no
     * children to it.
     */
    public final FlexboxLayout tagsLayout;
    public final Toolbar toolbar;
    public final LinearLayout bottomBar;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final FrameLayout contentFrame;
    public final LinearLayout footerRow;
    public final RecyclerView listView;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextViewDrawable statusDrawable;
    public final ProgressBar loadingBar;
    public final TextView labelG;
    public final TextView labelH;

    /**
     * The 23 view parameters must arrive in the declared order. The four buttons share one type
     * and the nine TextView parameters another, so a swap would still compile while putting views
     * in the wrong fields. labelG and labelH come after statusDrawable and loadingBar, not right
     * after labelF.
     */
    public TagsPanelBinding(Object bindingComponent, View root, int index,
                            Button buttonA, Button buttonB, Button buttonC, Button buttonD,
                            TextView titleText, FlexboxLayout tagsLayout, Toolbar toolbar,
                            LinearLayout bottomBar, ImageView iconLeft, ImageView iconRight,
                            FrameLayout contentFrame, LinearLayout footerRow, RecyclerView listView,
                            TextView labelA, TextView labelB, TextView labelC, TextView labelD,
                            TextView labelE, TextView labelF, TextViewDrawable statusDrawable,
                            ProgressBar loadingBar, TextView labelG, TextView labelH) {
        // index goes to ViewDataBinding as the count of observed fields for this layout.
        super(bindingComponent, root, index);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.contentFrame = contentFrame;
        this.footerRow = footerRow;
        this.listView = listView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.statusDrawable = statusDrawable;
        this.loadingBar = loadingBar;
        this.labelG = labelG;
        this.labelH = labelH;
    }
}
