/*
 * Writes each outgoing SecureMessage as a little-endian frame: marker bytes 0x43 0xFF, a 4-byte
 * total length, the 4-byte command id, the body, then a zero reserve byte.
 */
package com.yy.imm.handler;

import app.util.Logger;
import app.net.channel.SecureMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;

public class FrameEncoder extends MessageToByteEncoder<SecureMessage> {
    public static final String TAG = "FrameEncoder";
    @Override
    public void encode(ChannelHandlerContext channelHandlerContext, SecureMessage secureMessage, ByteBuf byteBuf) throws UnsupportedEncodingException {
        try {
            ByteBuf out = byteBuf;
            out = out.order(ByteOrder.LITTLE_ENDIAN);
            // len = tag1(1) + tag2(1) + len(4) + cmd(4) + body(N) + reserve(1)
            int msgSize = 11 + secureMessage.body.length;
            out.writeByte(0x43); // tag1
            out.writeByte(0xFF); // tag2
            out.writeInt(msgSize);
            out.writeInt(secureMessage.cmdId);
            out.writeBytes(secureMessage.body);
            out.writeByte(0x00); // reserve
        }  catch (Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, e.getMessage(), e);
        }
    }
}
