/*
 * Holds one record of the worker ring's pass stream: a session and a tensor payload as raw bytes,
 * plus a start position and a batch size. Values are set on a Builder, and build copies them into
 * an immutable PassRecord that keeps no link to the builder. PARSER fills a fresh builder from the
 * wire and builds from it the same way. The public get, set and clear methods are what the field
 * accessor table binds to by name for reflective reads, writes and toBuilder's merge, so renaming
 * them breaks that access.
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The message PassRecord of JlamaService.proto; reads and writes its four fields through the
 * descriptor's field accessor table.
 */
public final class PassRecord extends GeneratedMessageV3 {
    private static final PassRecord DEFAULT_INSTANCE = new PassRecord();
    private static final Parser<PassRecord> PARSER = new AbstractParser<PassRecord>() {
        @Override
        public PassRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }
    };

    /**
     * The defaults are the empty byte string and zero. DEFAULT_INSTANCE keeps them, and each clear
     * method restores them in the builder.
     */
    private ByteString session = ByteString.EMPTY;
    private int startPosition;
    private int batchSize;
    private ByteString tensor = ByteString.EMPTY;

    private PassRecord() {
    }

    /**
     * Copies the four builder fields. Sharing the ByteString values is enough because ByteString
     * is immutable, so later builder edits never reach this record.
     */
    private PassRecord(Builder builder) {
        super(builder);
        session = builder.session;
        startPosition = builder.startPosition;
        batchSize = builder.batchSize;
        tensor = builder.tensor;
    }

    public static PassRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getSession() {
        return session;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public ByteString getTensor() {
        return tensor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return JlamaServiceOuterClass.internal_static_com_github_prirono_jlama_net_PassRecord_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PassRecord.class, Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // mergeFrom(this) copies the fields through the accessor table, giving a builder that
        // starts from this record's values.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public PassRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<PassRecord> getParserForType() {
        return PARSER;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
        /**
         * Mutable copies of the message's fields, starting at the same defaults. buildPartial
         * hands them to the PassRecord constructor.
         */
        private ByteString session = ByteString.EMPTY;
        private int startPosition;
        private int batchSize;
        private ByteString tensor = ByteString.EMPTY;

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public PassRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PassRecord build() {
            // No field is required, so build skips any check and returns the same record that
            // buildPartial would.
            return buildPartial();
        }

        @Override
        public PassRecord buildPartial() {
            PassRecord result = new PassRecord(this);
            onBuilt();
            return result;
        }

        public ByteString getSession() {
            return session;
        }

        public Builder setSession(ByteString value) {
            session = value;
            // Each setter calls onChanged after storing the value, so a parent builder that holds
            // this one learns of the edit.
            onChanged();
            return this;
        }

        public Builder clearSession() {
            // Clearing is a set of the default, so it also triggers onChanged.
            return setSession(ByteString.EMPTY);
        }

        public int getStartPosition() {
            return startPosition;
        }

        public Builder setStartPosition(int value) {
            startPosition = value;
            onChanged();
            return this;
        }

        public Builder clearStartPosition() {
            return setStartPosition(0);
        }

        public int getBatchSize() {
            return batchSize;
        }

        public Builder setBatchSize(int value) {
            batchSize = value;
            onChanged();
            return this;
        }

        public Builder clearBatchSize() {
            return setBatchSize(0);
        }

        public ByteString getTensor() {
            return tensor;
        }

        public Builder setTensor(ByteString value) {
            tensor = value;
            onChanged();
            return this;
        }

        public Builder clearTensor() {
            return setTensor(ByteString.EMPTY);
        }
    }
}
