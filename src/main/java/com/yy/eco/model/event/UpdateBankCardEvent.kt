package com.yy.eco.model.event

import app.event.AppLiveEvent

/*
* 更新银行卡的eventbus
* */
class UpdateBankCardEvent : AppLiveEvent() {
}
