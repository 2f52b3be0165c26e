/*
 * Holds three CardView references for a data-binding layout, each assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;

    /**
     * Cards are passed in first, second, third order. localFieldCount goes to ViewDataBinding,
     * which sizes its field-observer table from it.
     */
    public CardRowBinding(Object parent, View view, int localFieldCount,
                            CardView firstCard, CardView secondCard, CardView thirdCard) {
        super(parent, view, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }
}
