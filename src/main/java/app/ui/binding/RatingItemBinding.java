/*
 * Abstract binding holding five star images in order, the layout that contains them and a score
 * label, all filled in by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingItemBinding extends ViewDataBinding {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final LinearLayout layoutStars;
    public final TextView textScore;

    /**
     * The stars are stored in argument order, so star1 must be the first star view a subclass
     * passes.
     */
    public RatingItemBinding(Object obj, View view, int i,
                                ImageView star1, ImageView star2, ImageView star3, ImageView star4,  ImageView star5, LinearLayout layoutStars, TextView textScore) {
        super(obj, view, i);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5  = star5;
        this.layoutStars = layoutStars;
        this.textScore = textScore;
    }
}
