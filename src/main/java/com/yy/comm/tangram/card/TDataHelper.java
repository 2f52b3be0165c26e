package com.yy.comm.tangram.card;

import org.json.JSONException;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * Puts a TData into a cell and reads its item and view model back in the item views.
 */
public class TDataHelper {
    private static final String KEY = "tdata";

    public static BaseCell newCell(TData<?> data) throws JSONException {
        BaseCell cell = new BaseCell();
        cell.stringType = data.type;
        cell.extras.put(KEY, data);
        return cell;
    }

    public static TData<?> getTData(BaseCell cell) {
        return cell == null ? null : (TData<?>) cell.extras.opt(KEY);
    }

    /** The cell's item, or null when it has none or it is not of that class. */
    @SuppressWarnings("unchecked")
    public static <T> T getData(BaseCell cell, Class<T> type) {
        TData<?> data = getTData(cell);
        if (data == null || data.data == null || (!type.isPrimitive() && !type.isInstance(data.data))) {
            return null;
        }
        return (T) data.data;
    }

    public static Object getViewModel(BaseCell cell) {
        TData<?> data = getTData(cell);
        return data == null ? null : data.viewModel;
    }
}
