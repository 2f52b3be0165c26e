/*
 * Enum of money-flow kinds, covering deposits, withdrawals, transfers, red packets, group bills
 * and mall orders; each kind has a byte code and a description, and a static map looks them up by
 * code. The two groups share codes: the first uses 10 to 41 and the second uses 1 to 23, so 10,
 * 11, 12, 20, 21 and 22 each belong to two constants. The static block fills the map in
 * declaration order, so for a shared code getByType returns the later constant.
 */
package com.yy.eco.model.http.bean;

import java.util.HashMap;
import java.util.Map;

public enum FlowType {

    //充值业务
    //  10-线上快捷充值  11-线下银行卡存款  12-代理商代理充值
    ONLINE_QUICK_DEPOSIT((byte) 10, "线上快捷充值"),
    OFFLINE_BANKCARD_DEPOSIT((byte) 11, "线下银行卡存款"),
    AGENT_DEPOSIT((byte) 12, "代理商代理充值"),

    //  20-线上银行卡提现 21-线下银行卡提现 22-代理商代理提现
    ONLINE_QUICK_WITHDRAW((byte) 20, "线上银行卡提现"),
    OFFLINE_BANKCARD_WITHDRAW((byte) 21, "线下银行卡提现"),
    AGENT_WITHDRAW((byte) 22, "代理商代理提现"),

    //  30-普通转账付款 31-二维码转账付款
    ORDINARY_TRANSFER_SEND((byte) 30, "普通转账付款"),
    QR_CODE_TRANSFER_SEND((byte) 31, "二维码转账付款"),

    //  40-普通转账收款 41-二维码转账收款
    ORDINARY_TRANSFER_RECEIVE((byte) 40, "普通转账收款"),
    QR_CODE_TRANSFER_RECEIVE((byte) 41, "二维码转账收款"),


    /**
     * This group starts again at 1, so its codes 10, 11, 12, 20, 21 and 22 repeat codes from the
     * group above.
     */
    DEPOSIT_SUCCESS((byte) 1, "充值成功"),
    WITHDRAW_SUCCESS((byte) 2, "提现成功"),
    PACKET_SEND((byte) 3, "发红包"),
    PACKET_REV((byte) 4, "收红包"),
    PACKET_REFUND((byte) 5, "红包退款"),
    GROUPBILL_PAY((byte) 6, "群账单付款"),
    GROUPBILL_REV((byte) 7, "群账单收款"),
    GROUPBILL_REFUND((byte) 8, "群账单退款"),
    WITHDRAW_ONGOING((byte) 9, "提现进行中"),
    DEPOSIT_ONGOING((byte) 10, "充值进行中"),
    DEPOSIT_FAILURE((byte) 11, "充值失败"),
    WITHDRAW_FAILURE((byte) 12, "提现失败"),
    WITHDRAW_FAILURE_RECOVERY((byte) 13, "提现失败冲正"),
    MONEY_TRANSFER_SEND((byte) 14, "发送转账"),
    MONEY_TRANSFER_REV((byte) 15, "转账收款"),
    MONEY_TRANSFER_MANUAL_REFUND((byte) 16, "转账手动退款"),
    MONEY_TRANSFER_REFUND((byte) 17, "转账过期退款"),
    DEPOSIT_CLOSE((byte) 18, "充值逾期关闭"),
    XMALL_ORDER_PAY((byte) 19, "支付商城订单"),
    XMALL_ORDER_SETTLE((byte) 20, "结算商城订单"),
    XMALL_ORDER_REFUND((byte) 21, "商城订单退款"),
    SCAN_QRCODE_ORDER_PAY((byte) 22, "扫二维码付款"),
    QRCODE_ORDER_INCOME((byte) 23, "二维码收款"),;

    public byte type;

    public String description;

    public static Map<Byte, FlowType> map = new HashMap<Byte, FlowType>();

    static {
        // HashMap.put replaces the value for a key it already holds, so for (byte) 10 the later
        // DEPOSIT_ONGOING overwrites ONLINE_QUICK_DEPOSIT.
        for (FlowType flowType : FlowType.values())
            map.put(flowType.getType(), flowType);
    }

    /**
     * Returns null for a byte that no constant uses, such as 24.
     */
    public static FlowType getByType(byte t) {
        return map.get(t);
    }

    /**
     * Takes an int and narrows it to a byte; every value used here lies between 1 and 41, so it
     * fits.
     */
    FlowType(int type, String desripion) {
        this.type = (byte) type;
        this.description = desripion;
    }

    public String getDescription() {
        return description;
    }

    public byte getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The map is built once when the class loads, so changing type here does not change what
     * getByType finds.
     */
    public void setType(byte type) {
        this.type = type;
    }
}
