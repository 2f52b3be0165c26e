package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class TagEditBaseBinding extends ViewDataBinding {
    public final android.widget.Button btnOk;
    public final android.widget.EditText editName;
    public final com.google.android.flexbox.FlexboxLayout flexBox;
    public final android.widget.LinearLayout layoutExp;
    public final android.widget.LinearLayout layoutTitle;
    public final android.widget.TextView textAddType;
    public final android.widget.TextView textExp;
    public final android.widget.TextView textNum;

    public TagEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOk, android.widget.EditText editName, com.google.android.flexbox.FlexboxLayout flexBox, android.widget.LinearLayout layoutExp, android.widget.LinearLayout layoutTitle, android.widget.TextView textAddType, android.widget.TextView textExp, android.widget.TextView textNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.editName = editName;
        this.flexBox = flexBox;
        this.layoutExp = layoutExp;
        this.layoutTitle = layoutTitle;
        this.textAddType = textAddType;
        this.textExp = textExp;
        this.textNum = textNum;
    }
}
