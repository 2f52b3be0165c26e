// Stand-in for OPPO push (com.heytap.msp.push.mode): a data message.
package com.heytap.msp.push.mode;

public class DataMessage {
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{content=" + content + "}";
    }
}
