// Stand-in for Tangram (com.tmall.wireless.tangram): a cell, one item of a card shown by a view registered for its type.
package com.tmall.wireless.tangram.structure;

import android.view.View;

import org.json.JSONObject;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class BaseCell<V extends View> {
    /** Position in the whole list. */
    public int pos;
    /** The card holding the cell. */
    public Card parent;
    public String stringType;
    public JSONObject extras = new JSONObject();

    public String optStringParam(String key) {
        return extras.optString(key);
    }
}
