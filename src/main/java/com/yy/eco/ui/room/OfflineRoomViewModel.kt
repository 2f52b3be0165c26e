package com.yy.eco.ui.room

/**
 * 线下房间
 */
class OfflineRoomViewModel : OnlineRoomViewModel() {

}
