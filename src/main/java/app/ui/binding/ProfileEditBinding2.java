/*
 * Abstract base for a profile-editing layout that holds 30 views as final fields and adds no
 * binding logic. They are three buttons, an edit field, a resizable cover image and three icons.
 * Then come eight LinearLayout rows, a RoundedViewGroup, a FrameLayout, a PAGView, three
 * TextViewDrawable views, six plain TextViews and two StrokeTextViews. The constructor only stores
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.tangram.widgets.ResizableImageView;
import com.yy.comm.widget.RoundedViewGroup;
import com.yy.comm.widget.StrokeTextView;
import com.yy.comm.widget.TextViewDrawable;

import org.libpag.PAGView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
    public final Button cancelButton;
    public final Button okButton;
    public final Button closeButton;
    public final EditText inputEdit;
    /**
     * ResizableImageView comes from the tangram widgets package, while the other custom views here
     * come from the comm widget package.
     */
    public final ResizableImageView coverImage;
    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final LinearLayout rowA;
    public final RoundedViewGroup roundedPanel;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    public final LinearLayout rowF;
    public final LinearLayout rowG;
    public final FrameLayout frameContainer;
    public final LinearLayout rowH;
    /**
     * The PAGView is held like any other view; nothing in this class starts, stops or feeds it.
     */
    public final PAGView pagView;
    /**
     * drawableLeft, drawableRight and drawableBottom are typed TextViewDrawable rather than
     * TextView, so they only fit their own parameter positions.
     */
    public final TextViewDrawable drawableLeft;
    public final TextView labelA;
    public final TextView labelB;
    public final TextViewDrawable drawableRight;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextViewDrawable drawableBottom;
    public final TextView hintText;
    public final StrokeTextView strokeA;
    public final StrokeTextView strokeB;

    /**
     * With 30 view parameters of repeated types, the argument order alone decides which field each
     * view fills. A subclass must pass the views as listed, because swapping two LinearLayout,
     * ImageView or TextView arguments still compiles but moves views between fields. The eight
     * rows are especially easy to confuse, since roundedPanel and frameContainer sit between them.
     */
    public ProfileEditBinding2(Object bindingComponent, View root, int index,
                               Button cancelButton, Button okButton, Button closeButton,
                               EditText inputEdit, ResizableImageView coverImage,
                               ImageView iconA, ImageView iconB, ImageView iconC,
                               LinearLayout rowA, RoundedViewGroup roundedPanel,
                               LinearLayout rowB, LinearLayout rowC, LinearLayout rowD,
                               LinearLayout rowE, LinearLayout rowF, LinearLayout rowG,
                               FrameLayout frameContainer, LinearLayout rowH,
                               PAGView pagView, TextViewDrawable drawableLeft,
                               TextView labelA, TextView labelB,
                               TextViewDrawable drawableRight, TextView labelC,
                               TextView labelD, TextView labelE, TextViewDrawable drawableBottom,
                               TextView hintText, StrokeTextView strokeA, StrokeTextView strokeB) {
        // index goes to ViewDataBinding as the number of observed fields; this class observes
        // nothing itself.
        super(bindingComponent, root, index);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.inputEdit = inputEdit;
        this.coverImage = coverImage;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.rowA = rowA;
        this.roundedPanel = roundedPanel;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.frameContainer = frameContainer;
        this.rowH = rowH;
        this.pagView = pagView;
        this.drawableLeft = drawableLeft;
        this.labelA = labelA;
        this.labelB = labelB;
        this.drawableRight = drawableRight;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.drawableBottom = drawableBottom;
        this.hintText = hintText;
        this.strokeA = strokeA;
        this.strokeB = strokeB;
    }
}
