/*
 * Copies server feature switches into the FeatureSwitches switch map. For a successful, non-empty
 * list, each entry's switchName is mapped to its switchFlag, and a "ConfigChange" event is posted
 * on LiveEventBus.
 */
package app.databinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.db.dao2.FeatureSwitches;

import java.util.List;

import io.reactivex.functions.Consumer;

public class SystemConfigConsumer implements Consumer {
    public final MainActivity activity;

    public SystemConfigConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        NetworkResponse2<List<NetworkResponse.SystemConfigVO>> resp = (NetworkResponse2<List<NetworkResponse.SystemConfigVO>>) o;
        if (resp.errorCode == 0 && resp.response != null && !((List) resp.response).isEmpty()) {
            // Entries are applied in list order, so a name that appears twice keeps its last flag.
            // The event is posted once per entry; for example, three entries give three posts.
            for (int i = 0; i < ((List) resp.response).size(); i++) {
                NetworkResponse.SystemConfigVO vo = (NetworkResponse.SystemConfigVO) ((List) resp.response).get(i);
                FeatureSwitches featureSwitches = FeatureSwitches.INSTANCE;
                featureSwitches.getSwitchMap().put(vo.switchName, vo.switchFlag);
                LiveEventBus.get("ConfigChange").post("ConfigChange");
            }
        }

    }
}
