// Stand-in for Tangram (com.tmall.wireless.tangram): the card loading service the engine asks
// when cards come into view: doLoad loads a card at once, loadMore its next page. The page showing the cards provides it.
package com.tmall.wireless.tangram.support.async;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public abstract class CardLoadSupport {
    public abstract void doLoad(Card card);

    public abstract void loadMore(Card card);
}
