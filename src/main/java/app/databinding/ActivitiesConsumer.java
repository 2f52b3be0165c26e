/*
 * Handles the advert-activities response. On a zero error code it stores the current time under
 * "loadActivitiesTime". When the response holds at least one activity record, it shows those
 * records in an ActivitiesDialog on the held MainActivity.
 */
package app.databinding;

import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.util.AppUtils;
import app.room.dialog.ActivitiesDialog;
import app.push.net.ViewUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

public class ActivitiesConsumer implements Consumer {
    public final MainActivity activity;

    public ActivitiesConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public void accept(Object o) throws Exception {
        NetworkResponse2 resp = (NetworkResponse2) o;
        // A nonzero error code skips both the timestamp and the dialog, so a failed request leaves
        // the earlier load time in place.
        if (resp.errorCode == 0) {
            ViewUtils.putLong(AppUtils.getAppContext(), "loadActivitiesTime", System.currentTimeMillis());

            List<NetworkResponse.AdvertActivity> activities = ((NetworkResponse.GetAdvertActivitiesResp) resp.response).records;
            if (activities != null && !activities.isEmpty()) {
                new ActivitiesDialog(((NetworkResponse.GetAdvertActivitiesResp) resp.response).records).show(activity.getSupportFragmentManager(), "ActivitiesRecommendDialog");
            }
        }
    }
}
