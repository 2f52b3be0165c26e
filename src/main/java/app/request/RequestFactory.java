/*
 * Builds Request objects that carry a protobuf message, its registered type key, and a sequence
 * number and id drawn from a shared counter.
 */
package app.request;

import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import app.net.rpc.RpcParsers;
import app.text.StringHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 生成request的工厂, maintains sequence numbers
 */

public class RequestFactory {

    /**
     * seq events
     */
    public volatile static AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

    /**
     * 创建一个request
     */
    public static Request
    create(Message message) {
        return new Request(message);
    }


    public static class Request {
        //构造时赋值
        public long msgSeq;

        /**
         * 具体的req会缓存在这个里面。
         */
        public Message message;
        public String msgId;

        public int type;

        public long destId;
        public int retryCount;
        public boolean pending;
        /** A network probe rather than a plain request. */
        public boolean probe;

        /**
         * A non-null message must have its parser registered in RpcParsers, otherwise this throws;
         * a null message leaves type at 0 but still takes a sequence number.
         */
        public Request(Message msg) {
            this.retryCount = 0;
            this.pending = false;

            this.message = msg;
            if (msg!=null) {
                Parser<?> parserForType =
                        msg.getParserForType();

                RpcParsers parsers = RpcParsers.getInstance();

                // The parser's index in the registry is found first, and the key at that index
                // becomes the message type.
                int keyIndex = parsers.parsers.indexOfValue(parserForType);
                if (keyIndex==-1) {
                    throw new RuntimeException("error： send msg type exception!!!");
                }
                type = parsers.parsers.keyAt(keyIndex);
            }
            // The shared counter starts at the clock time in milliseconds when the class loads and
            // is incremented once per Request.
            this.msgSeq = sequence.getAndIncrement();

            msgId = null;
            destId = 0;
            // Example: if the counter holds 42, this request gets msgSeq 42 and msgId msg42, and
            // the next request gets 43.
            msgId = StringHelper.startBuilder("msg")
                    .append(msgSeq).toString();
        }

        @Override
        public String toString() {
            return StringHelper.startBuilder(" destId: ").append(destId).append(" msgSeq: ")
                    .append(msgSeq).append(" req: ")
                    .append(message).toString();
        }
    }

}
