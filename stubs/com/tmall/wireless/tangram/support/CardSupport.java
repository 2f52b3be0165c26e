// Stand-in for Tangram (com.tmall.wireless.tangram): the service styling a card's views.
package com.tmall.wireless.tangram.support;

import android.view.View;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public abstract class CardSupport {
    public abstract void onBindBackgroundView(View view, Card card);
}
