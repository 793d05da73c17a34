/*
 * Represents a message with no fields, used as the acknowledgement of the worker ring's pass
 * stream. One shared DEFAULT_INSTANCE is the value callers send and the prototype the protobuf
 * runtime asks for. PARSER turns wire bytes into an instance by merging them into a fresh Builder
 * and building from it. Reflective operations reach the message through the field accessor table
 * held by JlamaServiceOuterClass.
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The message Empty of JlamaService.proto: no fields; the ack that JlamaWorkerRing's pass sends back.
 */
public final class Empty extends GeneratedMessageV3 {
    private static final Empty DEFAULT_INSTANCE = new Empty();
    /**
     * Parses by merging the input into a new builder. buildPartial is enough because a message
     * with no fields has nothing required to be missing. Read failures surface as
     * InvalidProtocolBufferException, the only checked exception parsePartialFrom may throw.
     */
    private static final Parser<Empty> PARSER = new AbstractParser<Empty>() {
        @Override
        public Empty parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }
    };

    private Empty() {
    }

    private Empty(Builder builder) {
        super(builder);
    }

    public static Empty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to the message and builder
        // classes on first use. Builder's override delegates here, so both share one table.
        return JlamaServiceOuterClass.internal_static_com_github_prirono_jlama_net_Empty_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Empty.class, Builder.class);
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
        return newBuilder().mergeFrom(this);
    }

    @Override
    public Empty getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Empty> getParserForType() {
        return PARSER;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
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
        public Empty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Empty build() {
            // With no fields, no required field can be missing, so build needs no initialization
            // check and just delegates.
            return buildPartial();
        }

        @Override
        public Empty buildPartial() {
            Empty result = new Empty(this);
            // onBuilt marks the builder clean, so that if a parent builder holds it, the next
            // change is reported to that parent again.
            onBuilt();
            return result;
        }
    }
}
