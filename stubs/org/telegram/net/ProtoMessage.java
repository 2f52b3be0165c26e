// Stand-in for the generated protobuf classes of the app's socket protocol (org.telegram.net): each
// message wraps a protobuf-java DynamicMessage over descriptors built here from a short field list.
package org.telegram.net;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Map;
import java.util.function.Function;

public abstract class ProtoMessage extends AbstractMessage {

    final DynamicMessage msg;
    final Parser<?> parser;

    ProtoMessage(DynamicMessage msg, Parser<?> parser) {
        this.msg = msg;
        this.parser = parser;
    }

    Object get(String field) {
        return msg.getField(msg.getDescriptorForType().findFieldByName(field));
    }

    @Override public Descriptors.Descriptor getDescriptorForType() { return msg.getDescriptorForType(); }
    @Override public Map<Descriptors.FieldDescriptor, Object> getAllFields() { return msg.getAllFields(); }
    @Override public boolean hasField(Descriptors.FieldDescriptor f) { return msg.hasField(f); }
    @Override public Object getField(Descriptors.FieldDescriptor f) { return msg.getField(f); }
    @Override public int getRepeatedFieldCount(Descriptors.FieldDescriptor f) { return msg.getRepeatedFieldCount(f); }
    @Override public Object getRepeatedField(Descriptors.FieldDescriptor f, int i) { return msg.getRepeatedField(f, i); }
    @Override public UnknownFieldSet getUnknownFields() { return msg.getUnknownFields(); }
    @Override public Message.Builder newBuilderForType() { return msg.newBuilderForType(); }
    @Override public Message.Builder toBuilder() { return msg.toBuilder(); }
    @Override public Message getDefaultInstanceForType() { return msg.getDefaultInstanceForType(); }
    @Override public boolean isInitialized() { return true; }
    @Override public void writeTo(CodedOutputStream out) throws IOException { msg.writeTo(out); }
    @Override public int getSerializedSize() { return msg.getSerializedSize(); }
    @Override public Parser<? extends Message> getParserForType() { return (Parser<? extends Message>) parser; }

    /** Builds the descriptors of one file; each spec is "Name field:type ...", numbered in order. */
    static Descriptors.FileDescriptor file(String name, String... specs) {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName(name + ".proto").setPackage("org.telegram.net").setSyntax("proto3");
        for (String spec : specs) {
            String[] parts = spec.split(" ");
            DescriptorProto.Builder type = DescriptorProto.newBuilder().setName(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] field = parts[i].split(":");
                type.addField(FieldDescriptorProto.newBuilder().setName(field[0]).setNumber(i)
                        .setType(FieldDescriptorProto.Type.valueOf("TYPE_" + field[1].toUpperCase()))
                        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL));
            }
            file.addMessageType(type);
        }
        try {
            return Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class ProtoParser<M extends ProtoMessage> extends AbstractParser<M> {
        final Descriptors.Descriptor type;
        final Function<DynamicMessage, M> wrap;

        ProtoParser(Descriptors.Descriptor type, Function<DynamicMessage, M> wrap) {
            this.type = type;
            this.wrap = wrap;
        }

        @Override
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite ext) throws InvalidProtocolBufferException {
            return wrap.apply(DynamicMessage.getDefaultInstance(type).getParserForType().parsePartialFrom(in, ext));
        }

        public Builder<M> newBuilder() {
            return new Builder<>(this);
        }
    }

    public static class Builder<M extends ProtoMessage> {
        final ProtoParser<M> parser;
        final DynamicMessage.Builder b;

        Builder(ProtoParser<M> parser) {
            this.parser = parser;
            this.b = DynamicMessage.newBuilder(parser.type);
        }

        void set(String field, Object value) {
            b.setField(parser.type.findFieldByName(field), value);
        }

        public M build() {
            return parser.wrap.apply(b.build());
        }
    }
}
