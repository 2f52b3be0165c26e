/*
 * Takes a gateway response as an RxJava consumer and feeds its address lists into AddressManager.
 * On success it marks the heartbeat session not initialized and records the fetch time in memory
 * and under "GETGATETIME". Each non-empty list then replaces one kind of address: regular,
 * high-risk, escape URLs or foreign. A list that is null or empty leaves that kind as it was, and
 * a nonzero errorCode does nothing.
 */
package app.network.api

import app.debug.log.LogBuffer
import app.net.channel.HeartbeatSession
import app.push.net.ViewUtils
import app.ui.base.RouterApplication
import app.util.AppUtils
import app.util.Logger
import com.yy.eco.model.http.bean.NetworkResponse
import net.elrara.AddressManager
import io.reactivex.functions.Consumer

object TcpGatewayConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        val resp = value as NetworkResponse.GetTCPGatewayResp
        if (resp.errorCode == 0) {
            val ipList = resp.ipList
            val antiDosAttackIpLis = resp.antiDosAttackIpList
            val foreignIpList = resp.foreignIpList
            val tiebaUrl = resp.tiebaUrl
            val session = HeartbeatSession.getInstance()
            // The flag is cleared before any address update and stays false even if the updates
            // below throw.
            session.initialized.set(false)
            Logger.d("c", "[updateGatewayIpList] <============ ipList:$ipList antiDosAttackIpList:$antiDosAttackIpLis foreignIpList:$foreignIpList tiebaUrl:$tiebaUrl")
            // The fetch time is stored before parsing, so a failed update still counts as a fetch.
            session.gateTime = System.currentTimeMillis()
            ViewUtils.putLong(AppUtils.getAppContext(), "GETGATETIME", session.gateTime)
            // Because one try wraps all four updates, an exception in any of them skips the ones
            // after it. The exception is printed and appended to the log buffer.
            try {
                if (ipList != null && ipList.isNotEmpty()) {
                    val addrs = HeartbeatSession.parseAddresses(ipList)
                    AddressManager.getInstance(RouterApplication.appContext).updateAddresses(addrs, 0)
                }
                if (antiDosAttackIpLis != null && antiDosAttackIpLis.isNotEmpty()) {
                    val ipListTemp = HeartbeatSession.parseAddresses(antiDosAttackIpLis)
                    AddressManager.getInstance(RouterApplication.appContext).updateHighRiskAddresses(ipListTemp)
                }

                if (tiebaUrl != null && tiebaUrl.isNotEmpty()) {
                    // tiebaUrl is handed over as is, without parseAddresses, unlike the IP lists.
                    AddressManager.getInstance(RouterApplication.appContext).updateEscapeUrls(tiebaUrl)
                }
                if (foreignIpList != null && foreignIpList.isNotEmpty()) {
                    val ipListTmp = HeartbeatSession.parseAddresses(foreignIpList)
                    AddressManager.getInstance(RouterApplication.appContext).updateForeignAddresses(ipListTmp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogBuffer.LogBufferHolder.INSTANCE.append2("c", e.toString())
            }
        }
    }

}
