// Stand-in for Tangram (com.tmall.wireless.tangram) under a shortened name: a cell, one item of a card shown by a view registered for its type.
package d.t.b.a.m;

import android.view.View;

import org.json.JSONObject;

import d.t.b.a.j.c.e;

public class a<V extends View> {
    /** Position in the whole list. */
    public int pos;
    /** The card holding the cell. */
    public e parent;
    public String stringType;
    public JSONObject extras = new JSONObject();

    public int getF() {
        return pos;
    }

    public e getD() {
        return parent;
    }

    public e getD_4() {
        return parent;
    }

    public String optStringParam(String key) {
        return extras.optString(key);
    }
}
