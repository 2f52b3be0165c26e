/*
 * Applies the "mine home" response to the local user. On a zero error code it brings UserCenter's
 * adult flag in line with the server's value. When the server reports that flag as false, it
 * fetches the main activity's fragment manager and reads the user's verification state.
 */
package app.databinding;

import androidx.fragment.app.FragmentManager;

import com.yy.eco.MainActivity;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import io.reactivex.functions.Consumer;

public class MineHomeConsumer implements Consumer {
    public final MainActivity activity;

    public MineHomeConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        NetworkResponse.GetMineHomeResp resp = (NetworkResponse.GetMineHomeResp) o;
        if (resp.errorCode == 0) {
            //校正年龄控制标识
            if (UserCenter.getInstance().adultFlag != resp.adultFlag) {
                // Called only when the two values differ, so an unchanged flag causes no update.
                UserCenter.getInstance().updateAdultFlag(resp.adultFlag);
            }

            if (!resp.adultFlag) {
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Throws NullPointerException if the fragment manager is null, the same guard
                // Kotlin applies to a non-null parameter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                UserCenter userCenter = UserCenter.getInstance();
                if (userCenter.verifiedFlag) {
                    boolean adultFlag = userCenter.adultFlag;
                }
            }
        }
    }
}
