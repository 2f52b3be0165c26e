/*
 * Sits between the framing codecs and the application. An inbound SecureMessage is parsed as a
 * NetworkResponse, gunzipped when marked, parsed by the protobuf parser registered for its command
 * id, and paired with the pending request that has the same sequence number. An outbound
 * PendingMessage is recorded by sequence and passed on as its SecureMessage. Matched requests, and
 * new PendingMessage objects built for server pushes, go up the pipeline through fireChannelRead,
 * and both directions stamp msgBusyTime.
 */
package com.yy.imm.handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import app.util.Logger;
import app.debug.log.LogBuffer;
import app.net.rpc.RpcParsers;
import app.net.channel.PendingMessage;
import app.net.channel.SecureMessage;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import org.telegram.net.NetworkMessage;

import androidx.collection.LongSparseArray;

/**
 *
 * im 消息的编解码，发送消息
 *
 */

@ChannelHandler.Sharable
public class MsgHandler extends ChannelDuplexHandler {


    public final static String TAG = MsgHandler.class.getSimpleName();

    /**
     * Holds requests awaiting a reply, keyed by messageSeq; write adds entries, and a response
     * with that sequence removes them.
     */
    public LongSparseArray<PendingMessage> msgProcessMap = new LongSparseArray<>();

    /**
     * Static, so it holds the last read or write time across all instances.
     */
    public static long msgBusyTime;

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        msgBusyTime = System.currentTimeMillis();
        final SecureMessage message = (SecureMessage) msg;
        int cmdId =  message.cmdId;
        try {
            NetworkMessage.NetworkResponse netResp = null;
            if (message.body != null) {
                try {
                    netResp = NetworkMessage.NetworkResponse.parseFrom(message.body);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            // A missing body or an unparsable envelope ends handling here, and nothing is passed
            // up the pipeline.
            if (netResp == null) {
                return;
            }
            byte[] aesDecryptedBytes;
            InputStream is;
            OutputStream os;
            //服务器回包的body数据是gzip
            if (netResp.getBodyFormat() == 1) {
                byte[] dataBytes  = netResp.getBody().toByteArray();
                is = new ByteArrayInputStream(dataBytes);
                //解包
                GZIPInputStream gzis = new GZIPInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                os = new ByteArrayOutputStream();
                while ((len = gzis.read(buffer, 0, 1024)) != -1) {
                    os.write(buffer, 0, len);
                }
                gzis.close();
                is.close();
                aesDecryptedBytes = ((ByteArrayOutputStream) os).toByteArray();
                ((ByteArrayOutputStream) os).flush();
                os.close();
            } else {
                /*明文 pb*/
                aesDecryptedBytes = netResp.getBody().toByteArray();
            }
            // With no parser for the command id, or a parse failure, resp becomes null, but the
            // message still goes on to matching and dispatch.
            Parser parser = RpcParsers.getInstance().parserMap.get(cmdId);
            Object parsed;
            if (parser != null) {
                try {
                    parsed = parser.parseFrom(aesDecryptedBytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    parsed = null;
                }
            } else {
                System.err.println("[ERROR] parser NOT found in XLClassStore: cmdId=" + cmdId);
                parsed = null;
            }
            Message resp = (Message) parsed;
            Logger.info(TAG, "[Received]  after decrypt : " + RpcParsers.getInstance().describeCmd(cmdId) + "resp:" + resp);
            // The pending entry is removed as soon as it matches, so a later response with the
            // same sequence finds nothing and takes the push branch.
            PendingMessage ret = msgProcessMap.get(netResp.getMessageSeq());
            if (ret != null) {
                msgProcessMap.remove(ret.messageSeq);
                // A request already marked done drops this response and only signals read
                // complete.
                if (ret.isDone()) {
                    // 请求已处理过，重复接收，丢弃
                    String log =  Logger.debug(ret.getLogTag()," MsgHandler 收到服务器消息 但是请求已经处理过回调callback，丢弃服务器结果."+ RpcParsers.getInstance().describeCmd(ret.encoding) + " ret errorCode: " + ret.errorCode);
                    LogBuffer.LogBufferHolder.INSTANCE.append2(ret.getLogTag(),log);
                    ctx.fireChannelReadComplete();
                    return;
                } else {
                    ret.respMsg = resp;
                    String log = Logger.info(ret.getLogTag()," MsgHandler 收到服务器消息 开始处理回调callback.");
                    LogBuffer.LogBufferHolder.INSTANCE.append2(ret.getLogTag(),log);
                }
            } else {
                //push message
                ret = new PendingMessage(null);
                ret.encoding = cmdId;
                ret.uin = netResp.getUserId();
                ret.messageSeq = netResp.getMessageSeq();
                ret.respMsg = resp;
            }
            ctx.fireChannelRead(ret);
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure, such as a gzip error, drops the message and only signals read
            // complete.
            ctx.fireChannelReadComplete();
        }

    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        msgBusyTime = System.currentTimeMillis();
        PendingMessage message = (PendingMessage) msg;
        // 只有 messageSeq 大于 0 的请求等待回包
        if (message.messageSeq > 0) {
            msgProcessMap.put(message.messageSeq, message);
        }
        ctx.write(message.secureMessage, promise);
    }
}
