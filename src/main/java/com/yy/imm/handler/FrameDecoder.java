/*
 * Splits the inbound little-endian byte stream into frames and turns each frame into a
 * SecureMessage with its command id and body. A frame is two marker bytes, a 4-byte length
 * counting the whole frame, a 4-byte command id, the body and one reserve byte. When too little
 * data has arrived, the method returns and Netty calls it again with more bytes.
 */
package com.yy.imm.handler;

import android.util.Log;

import app.util.Logger;
import app.net.channel.SecureMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.nio.ByteOrder;
import java.util.List;

public class FrameDecoder extends ByteToMessageDecoder {
    public static final String TAG = "FrameDecoder";

    @Override
    public void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> out) throws Exception {
        try {
            ByteBuf decodeBuf = byteBuf;
            decodeBuf = decodeBuf.order(ByteOrder.LITTLE_ENDIAN);

            if (decodeBuf.readableBytes() < 6) {
                Logger.debug(TAG,"消息异常byte 小于 6");
                return;
            }
            decodeBuf.markReaderIndex();
            byte tag1 = decodeBuf.readByte();

            byte tag2 = decodeBuf.readByte();
            // Bytes before the 0x53 0xFF marker are skipped one at a time; if the buffer runs out
            // while scanning, readByte throws and the catch rewinds to the mark.
            while (tag1 != (byte) 0x53 || tag2 != (byte) 0xFF) {
                Log.w(TAG, "ignore unknown byte:"+String.format("0x%02x", tag1));
                tag1 = tag2;
                tag2 = decodeBuf.readByte();
            }

            int totalLen = decodeBuf.readInt();
            // len = tag1(1) + tag2(1) + len(4) + cmd(4) + body(N) + reserve(1)
            if (totalLen < 11) {
                Logger.debug(TAG,"消息异常,长度不对: " + totalLen);
                return;
            }
            // bodyLen is what must remain after the 6 header bytes: command id, body and reserve.
            // For a 20-byte body the length field is 31, so bodyLen is 25 and msgBody gets 31 - 11
            // = 20 bytes.
            int bodyLen = totalLen - 2 - 2 - 2;
            if (decodeBuf.readableBytes() < bodyLen) {
                // Rewinds to before the marker so the whole frame is decoded again once the rest
                // arrives.
                decodeBuf.resetReaderIndex();
                Logger.debug(TAG,"消息异常,数据不对");
                return;
            }
            int cmdId = decodeBuf.readInt();

            int protoMessageBodyLen = bodyLen - 2 - 2;

            byte[] msgBody = new byte[protoMessageBodyLen - 1];
            decodeBuf.readBytes(msgBody);
            decodeBuf.readByte();
            SecureMessage secureMessage = new SecureMessage(cmdId, msgBody);
            out.add(secureMessage);


        } catch (IndexOutOfBoundsException e) {
            byteBuf.resetReaderIndex();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(TAG,e.getMessage(),e);
        }

    }
}
