/*
 * Protobuf-style message with four optional fields: a bool at field 1 and int32s at fields 3, 4
 * and 5. Each field has a has-flag. mergeFrom sets a field's flag whenever it parses that field,
 * and writeTo and computeSize include only fields whose flag is set. computeSize stores its result
 * in cachedSize, which getCachedSize reuses.
 */
package app.push.net;

import java.io.IOException;

public final class ConfigPacket extends ProtoMessage {
    public boolean hasEnabled;
    public boolean hasTimeout;
    public boolean hasRetry;
    public boolean hasMaxAge;
    public boolean enabled = false;
    public int timeout = 0;
    public int retryCount = 0;
    public int maxAge = 0;
    /**
     * -1 means no size has been computed yet. Changing a field after the size is cached does not
     * update this value, so computeSize must be called again.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSize();
        }
        return this.cachedSize;
    }

    @Override
    public ProtoMessage mergeFrom(DistributionCenter input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, combined with the wire type. So 8,
            // 24, 32 and 40 are fields 1, 3, 4 and 5 encoded as varints. A tag of 0 ends the
            // input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A repeated field overwrites the earlier value, so the last occurrence wins.
            if (tag == 8) {
                boolean value = input.readBool();
                this.hasEnabled = true;
                this.enabled = value;
                continue;
            }
            if (tag == 24) {
                int value = input.readInt32();
                this.hasTimeout = true;
                this.timeout = value;
                continue;
            }
            if (tag == 32) {
                int value = input.readInt32();
                this.hasRetry = true;
                this.retryCount = value;
                continue;
            }
            if (tag == 40) {
                int value = input.readInt32();
                this.hasMaxAge = true;
                this.maxAge = value;
                continue;
            }
            // Unknown fields are skipped. If skipField returns false, parsing stops and the fields
            // read so far are kept.
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) {
        if (this.hasEnabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.hasTimeout) {
            output.writeInt32(3, this.timeout);
        }
        if (this.hasRetry) {
            output.writeInt32(4, this.retryCount);
        }
        if (this.hasMaxAge) {
            output.writeInt32(5, this.maxAge);
        }
    }

    @Override
    public int computeSize() {
        boolean hasEnabled = this.hasEnabled;
        int size = 0;
        if (hasEnabled) {
            // Each term covers both the tag bytes and the value bytes of one set field.
            size = 0 + CodedOutput.computeBoolSize(1, this.enabled);
        }
        if (this.hasTimeout) {
            size += CodedOutput.computeInt32Size(3, this.timeout);
        }
        if (this.hasRetry) {
            size += CodedOutput.computeInt32Size(4, this.retryCount);
        }
        if (this.hasMaxAge) {
            size += CodedOutput.computeInt32Size(5, this.maxAge);
        }
        this.cachedSize = size;
        return size;
    }
}
