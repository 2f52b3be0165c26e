/*
 * Turns notification JSON into typed objects. A table built once keys four notification classes by
 * their constructor id, and parse picks the class by id and deserializes the string into it.
 */
package chat.notification;

import com.alibaba.fastjson.JSON;
import com.yy.imui.message.notification.NotificationObject;

import java.util.HashMap;

public class NotificationStore {

	public static NotificationStore instance;
	/**
	 * If two classes shared a constructor id, the later put would replace the earlier one.
	 */
	public HashMap<Integer, Class<? extends NotificationObject>> constructorMap;

	public static NotificationStore getInstance() {
		if (instance == null)
			instance = new NotificationStore();
		return instance;
	}

	public NotificationStore() {
		constructorMap = new HashMap<>();

		constructorMap.put(NotificationObject.DepositSuccessNotification.constructor, NotificationObject.DepositSuccessNotification.class);
		constructorMap.put(NotificationObject.AddFriendNotification.constructor, NotificationObject.AddFriendNotification.class);
		constructorMap.put(NotificationObject.RPayTemplateOneNotification.constructor, NotificationObject.RPayTemplateOneNotification.class);
		constructorMap.put(NotificationObject.SendDepositNotification.constructor, NotificationObject.SendDepositNotification.class);
	}

	public NotificationObject parse(int constructor, String msgStr) {
		Class<? extends NotificationObject> nc = constructorMap.get(constructor);
		// An unknown id is logged to standard output and yields null rather than throwing.
		if (nc == null) {
			System.out.println("[ERROR] mapping entry *NOT* found in XLNotificationStore: constructor=" + constructor);
			return null;
		}
		NotificationObject no = null;
		try {
			no = JSON.parseObject(msgStr, nc);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return no;
	}


}
