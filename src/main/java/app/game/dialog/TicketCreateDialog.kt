/*
 * Collects text for a ticket tied to recordId and sends it as an AddTicketReq. When the response
 * carries a ticket id, that id goes to onConfirm; otherwise a toast shows. The dialog closes in
 * either case. recordId is saved to and restored from instance state, so a recreated dialog still
 * targets the same record.
 */
package app.game.dialog

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class TicketCreateDialog(var recordId: Long = 0L, private val title: String? = "", private val onConfirm: ((Long) -> Unit)? = null) :
		BaseDialogFragment() {

	override fun setLayoutId(): Int = com.jubens.R.layout.dialog_create_piaogeng

	override fun initData() {
		super.initData()
		requireView().findViewById<TextView>(R.id.text_title).apply {
			// A null title still shows the empty brackets.
			text = "《" + (title ?: "") + "》"
		}
		ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
			RequestSender.sendRequest(NetworkRequest.AddTicketReq().also {
				it.recordId = recordId
				it.words = requireView().findViewById<EditText>(R.id.edit).text.toString()

			}, NetworkResponse.AddTicketResp::class.java).subscribe(
			SafeObserver<NetworkResponse.AddTicketResp?>({ resp ->
				resp?.ticketVO?.id?.also {
					onConfirm?.invoke(it)
				} ?: ViewUtils.showToast("兑换凭证获取失败")
				dismiss()
			}))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) {
			recordId = savedInstanceState.getLong("recordId")
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * The key must match the one read in onCreate.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.putLong("recordId", recordId)
		super.onSaveInstanceState(outState)
	}
}
