/*
 * Defines the client and server bindings for one bidirectional-streaming call, "pass", on the
 * JlamaWorkerRing service: a caller streams PassRecord messages and receives a stream of Empty
 * messages back. getPassMethod lazily builds the method descriptor with protobuf marshallers, and
 * getServiceDescriptor wraps it together with a schema supplier that resolves against
 * JlamaServiceOuterClass's file descriptor. A server subclasses JlamaWorkerRingImplBase and
 * overrides pass; bindService then routes each incoming call through MethodHandlers by method id.
 * Clients use the async stub from newStub, since the blocking and future stubs expose no pass
 * method.
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;
import io.grpc.stub.annotations.RpcMethod;

@GrpcGenerated
public final class JlamaWorkerRingGrpc {

    public static final String SERVICE_NAME = "com.github.prirono.jlama.net.JlamaWorkerRing";
    /**
     * The only method id; MethodHandlers switches on it, so any added RPC needs its own id and a
     * matching case there.
     */
    private static final int METHODID_PASS = 0;
    /**
     * Cached descriptor; volatile so that the double-checked locking in getPassMethod hands other
     * threads a fully built object.
     */
    private static volatile MethodDescriptor<PassRecord,
            Empty> getPassMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private JlamaWorkerRingGrpc() {
    }

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "pass",
            requestType = PassRecord.class,
            responseType = Empty.class,
            methodType = MethodDescriptor.MethodType.BIDI_STREAMING)
    public static MethodDescriptor<PassRecord,
            Empty> getPassMethod() {
        MethodDescriptor<PassRecord, Empty> getPassMethod;
        // The unlocked read is the fast path after first use; re-reading inside the lock makes two
        // threads racing on first use build and store only one descriptor.
        if ((getPassMethod = JlamaWorkerRingGrpc.getPassMethod) == null) {
            synchronized (JlamaWorkerRingGrpc.class) {
                if ((getPassMethod = JlamaWorkerRingGrpc.getPassMethod) == null) {
                    // The full name built here,
                    // "com.github.prirono.jlama.net.JlamaWorkerRing/pass", must match the
                    // RpcMethod annotation above; the default instances passed to the marshallers
                    // serve as the parsing prototypes for each message on the wire.
                    JlamaWorkerRingGrpc.getPassMethod = getPassMethod =
                            MethodDescriptor.<PassRecord, Empty>newBuilder()
                                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "pass"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(PassRecord.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(Empty.getDefaultInstance()))
                                    .setSchemaDescriptor(new JlamaWorkerRingMethodDescriptorSupplier("pass"))
                                    .build();
                }
            }
        }
        return getPassMethod;
    }

    /**
     * The anonymous factory lets AbstractStub rebuild the same stub type when options are changed,
     * for example by withDeadline, so callers keep a JlamaWorkerRingStub.
     */
    public static JlamaWorkerRingStub newStub(Channel channel) {
        AbstractStub.StubFactory<JlamaWorkerRingStub> factory =
                new AbstractStub.StubFactory<JlamaWorkerRingStub>() {
                    @Override
                    public JlamaWorkerRingStub newStub(Channel channel, CallOptions callOptions) {
                        return new JlamaWorkerRingStub(channel, callOptions);
                    }
                };
        return JlamaWorkerRingStub.newStub(factory, channel);
    }

    public static JlamaWorkerRingBlockingStub newBlockingStub(
            Channel channel) {
        AbstractStub.StubFactory<JlamaWorkerRingBlockingStub> factory =
                new AbstractStub.StubFactory<JlamaWorkerRingBlockingStub>() {
                    @Override
                    public JlamaWorkerRingBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new JlamaWorkerRingBlockingStub(channel, callOptions);
                    }
                };
        return JlamaWorkerRingBlockingStub.newStub(factory, channel);
    }

    public static JlamaWorkerRingFutureStub newFutureStub(
            Channel channel) {
        AbstractStub.StubFactory<JlamaWorkerRingFutureStub> factory =
                new AbstractStub.StubFactory<JlamaWorkerRingFutureStub>() {
                    @Override
                    public JlamaWorkerRingFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new JlamaWorkerRingFutureStub(channel, callOptions);
                    }
                };
        return JlamaWorkerRingFutureStub.newStub(factory, channel);
    }

    /**
     * Same lazy double-checked pattern as getPassMethod; calling getPassMethod while holding the
     * class monitor is fine because Java monitors are reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (JlamaWorkerRingGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new JlamaWorkerRingFileDescriptorSupplier())
                            .addMethod(getPassMethod())
                            .build();
                }
            }
        }
        return result;
    }

    public static abstract class JlamaWorkerRingImplBase
            implements BindableService {

        /**
         * Unless a subclass overrides this, the call is answered with an UNIMPLEMENTED status.
         */
        public StreamObserver<PassRecord> pass(
                StreamObserver<Empty> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(getPassMethod(), responseObserver);
        }

        /**
         * Final so subclasses change behaviour only through pass; the adapter below wraps this
         * instance with METHODID_PASS, so every call on the pass descriptor lands in
         * MethodHandlers' streaming invoke.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getPassMethod(),
                            ServerCalls.asyncBidiStreamingCall(
                                    new MethodHandlers<PassRecord, Empty>(this, METHODID_PASS)))
                    .build();
        }
    }

    public static final class JlamaWorkerRingStub
            extends AbstractAsyncStub<JlamaWorkerRingStub> {
        private JlamaWorkerRingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected JlamaWorkerRingStub build(
                Channel channel, CallOptions callOptions) {
            return new JlamaWorkerRingStub(channel, callOptions);
        }

        /**
         * The returned observer is where the caller sends PassRecords, while Empty replies arrive
         * on responseObserver; the caller must call onCompleted on the returned observer to close
         * its side of the stream.
         */
        public StreamObserver<PassRecord> pass(
                StreamObserver<Empty> responseObserver) {
            return ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(getPassMethod(), getCallOptions()), responseObserver);
        }
    }

    /**
     * Has no pass method, because a blocking stub cannot drive a bidirectional stream; it exists
     * only so the stub family is complete.
     */
    public static final class JlamaWorkerRingBlockingStub
            extends AbstractBlockingStub<JlamaWorkerRingBlockingStub> {
        private JlamaWorkerRingBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected JlamaWorkerRingBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new JlamaWorkerRingBlockingStub(channel, callOptions);
        }
    }

    /**
     * Likewise has no pass method, since futures model a single reply rather than a stream.
     */
    public static final class JlamaWorkerRingFutureStub
            extends AbstractFutureStub<JlamaWorkerRingFutureStub> {
        private JlamaWorkerRingFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected JlamaWorkerRingFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new JlamaWorkerRingFutureStub(channel, callOptions);
        }
    }

    /**
     * Implements all four handler shapes so one class can back any call kind, but only the
     * bidirectional invoke has a reachable case here.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final JlamaWorkerRingImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(JlamaWorkerRingImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_PASS:
                    // The unchecked casts hold because this handler is registered only for the
                    // PassRecord/Empty descriptor in bindService.
                    return (StreamObserver<Req>) serviceImpl.pass(
                            (StreamObserver<Empty>) responseObserver);
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Lets gRPC reflection find the schema: each subclass resolves the JlamaWorkerRing service by
     * name from the shared file descriptor.
     */
    private static abstract class JlamaWorkerRingBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        JlamaWorkerRingBaseDescriptorSupplier() {
        }

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return JlamaServiceOuterClass.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // The name must match the service declared in the file descriptor, otherwise this
            // lookup yields null.
            return getFileDescriptor().findServiceByName("JlamaWorkerRing");
        }
    }

    /**
     * Supplies the schema for the whole service descriptor built in getServiceDescriptor, adding
     * nothing to the base lookup.
     */
    private static final class JlamaWorkerRingFileDescriptorSupplier
            extends JlamaWorkerRingBaseDescriptorSupplier {
        JlamaWorkerRingFileDescriptorSupplier() {
        }
    }

    /**
     * Attached to each method descriptor, so a schema lookup for one method resolves to that RPC
     * inside the service.
     */
    private static final class JlamaWorkerRingMethodDescriptorSupplier
            extends JlamaWorkerRingBaseDescriptorSupplier
            implements ProtoMethodDescriptorSupplier {
        private final String methodName;

        JlamaWorkerRingMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public Descriptors.MethodDescriptor getMethodDescriptor() {
            // Looks the stored name, "pass", up inside the service, so it has to equal the method
            // name passed to generateFullMethodName.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }
}
