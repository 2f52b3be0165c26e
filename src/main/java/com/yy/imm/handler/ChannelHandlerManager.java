/*
 * Collects Netty channel handlers in the order addLast receives them; addLast returns the manager
 * so calls can be chained.
 */
package com.yy.imm.handler;

import io.netty.channel.ChannelHandler;

import java.util.ArrayList;
import java.util.List;

public class ChannelHandlerManager {

    public List<ChannelHandler> paddingHandlers;

    public ChannelHandlerManager() {
        paddingHandlers = new ArrayList<>();
    }

    public static ChannelHandlerManager newInstance() {
        return new ChannelHandlerManager();
    }

    public ChannelHandlerManager addLast(ChannelHandler handler) {
        paddingHandlers.add(handler);
        return this;
    }

    /**
     * Returns the internal list itself, so changes the caller makes show up here.
     */
    public List<ChannelHandler> getAllHandler() {
        return paddingHandlers;
    }
}
