/*
 * A job that sends one config-version check. It builds a ConfigMessage with the misc and plugin
 * config versions, wraps it in a ClientMessage of type DailyCheckClientConfig, and sends it
 * through PushSender. When skipConfig is true, both versions are sent as 0 instead of the values
 * read through ViewUtils.getConfigVersion.
 */
package app.push.vendor;

import android.content.Context;

import app.push.base.common.logging.AppLog;
import app.push.net.ClientMessage;
import app.push.net.ConfigKey;
import app.push.net.ConfigMessage;
import app.push.net.JobManager;
import app.push.net.MessageCodec;
import app.push.net.MessageTarget;
import app.push.net.MessageType;
import app.push.net.ViewUtils;
import app.push.net.service.DeviceInfo;

public class VersionCheckJob extends JobManager.JobBase {
	/**
	 * When set, the next run reports version 0 for both configs.
	 */
	public boolean skipConfig = false;
	public Context context;

	public VersionCheckJob(Context context) {
		this.context = context;
	}

	@Override
	public String getJobId() {
		return "2";
	}

	@Override
	public void run() {
		DeviceInfo deviceInfo = DeviceInfo.getInstance(this.context);
		ConfigMessage configMessage = new ConfigMessage();
		if (this.skipConfig) {
			configMessage.miscConfigVersion = 0;
			// Bit 0 flags the misc version and bit 1 flags the plugin version; both branches set
			// them, so both fields count as present even when 0.
			configMessage.isSetBits.set(0, true);
			configMessage.pluginConfigVersion = 0;
			configMessage.isSetBits.set(1, true);
		} else {
			configMessage.miscConfigVersion = ViewUtils.getConfigVersion(deviceInfo, ConfigKey.MISC_CONFIG);
			configMessage.isSetBits.set(0, true);
			configMessage.pluginConfigVersion = ViewUtils.getConfigVersion(deviceInfo, ConfigKey.PLUGIN_CONFIG);
			configMessage.isSetBits.set(1, true);
		}
		ClientMessage clientMessage = new ClientMessage();
		clientMessage.id = "-1";
		clientMessage.requestAck = false;
		clientMessage.setRequest(true);
		clientMessage.type = MessageType.DailyCheckClientConfig.value;
		// The payload is the encoded ConfigMessage, which is also logged on the next line.
		clientMessage.setPayload(MessageCodec.encode(configMessage));
		AppLog.logTagged("OcVersionCheckJob", "-->check version: checkMessage=", configMessage);
		PushSender.getInstance(this.context).sendMessage(clientMessage, MessageTarget.Notification, null);
	}
}
