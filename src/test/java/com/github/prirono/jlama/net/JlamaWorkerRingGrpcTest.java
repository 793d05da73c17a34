/*
 * Exercises the JlamaWorkerRing pass call end to end over a loopback socket. Each test builds a
 * worker from JlamaWorkerRingImplBase. start binds it to an ephemeral port and opens pass through
 * the async stub, returning an Acks that receives the worker's replies and holds the request
 * stream. stop closes both ends after each test. One test checks that a worker acks every record
 * and sees them in order; the other checks that a worker without a pass override ends the call as
 * UNIMPLEMENTED.
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.ByteString;

import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JlamaWorkerRingGrpcTest {
    private Server server;
    private ManagedChannel channel;

    @AfterEach
    void stop() throws InterruptedException {
        // shutdownNow cancels any call still open. Each wait is bounded at five seconds so a stuck
        // stream cannot hang the run.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    @Test
    void passStreamsRecordsOverLoopbackAndAcksEach() throws Exception {
        // Copy-on-write because the worker callbacks add from a transport thread while the test
        // thread reads afterwards.
        List<PassRecord> received = new CopyOnWriteArrayList<>();
        CompletableFuture<Void> serverDone = new CompletableFuture<>();
        Acks acks = start(new JlamaWorkerRingGrpc.JlamaWorkerRingImplBase() {
            @Override
            public StreamObserver<PassRecord> pass(StreamObserver<Empty> responseObserver) {
                return new StreamObserver<PassRecord>() {
                    @Override
                    public void onNext(PassRecord record) {
                        received.add(record);
                        responseObserver.onNext(Empty.getDefaultInstance());
                    }

                    @Override
                    public void onError(Throwable t) {
                        serverDone.completeExceptionally(t);
                    }

                    @Override
                    public void onCompleted() {
                        // serverDone completes before the response stream closes, so once the peer
                        // sees OK, the worker has already seen the end of its input.
                        serverDone.complete(null);
                        responseObserver.onCompleted();
                    }
                };
            }
        });
        acks.records.onNext(record("s1", 0, 2, "ab"));
        acks.records.onNext(record("s1", 2, 1, "c"));
        acks.records.onCompleted();

        // Waits for the call's end first. Completing these futures makes the callbacks' writes to
        // count and received visible to this thread.
        assertEquals(Status.Code.OK, acks.status.get(10, TimeUnit.SECONDS).getCode());
        serverDone.get(10, TimeUnit.SECONDS);
        assertEquals(2, acks.count);
        // The record ("s1", 0, 2, "ab") renders as s1/0/2/ab, so comparing lists also checks
        // arrival order.
        assertEquals(Arrays.asList("s1/0/2/ab", "s1/2/1/c"), received.stream()
                .map(r -> r.getSession().toStringUtf8() + "/" + r.getStartPosition() + "/" + r.getBatchSize()
                        + "/" + r.getTensor().toStringUtf8())
                .collect(Collectors.toList()));
    }

    @Test
    void passWithoutOverrideAnswersUnimplemented() throws Exception {
        Acks acks = start(new JlamaWorkerRingGrpc.JlamaWorkerRingImplBase() {
        });
        acks.records.onNext(record("s1", 0, 1, "a"));
        acks.records.onCompleted();

        assertEquals(Status.Code.UNIMPLEMENTED, acks.status.get(10, TimeUnit.SECONDS).getCode());
        assertEquals(0, acks.count);
    }

    private static PassRecord record(String session, int startPosition, int batchSize, String tensor) {
        return PassRecord.newBuilder()
                .setSession(ByteString.copyFromUtf8(session))
                .setStartPosition(startPosition)
                .setBatchSize(batchSize)
                .setTensor(ByteString.copyFromUtf8(tensor))
                .build();
    }

    /**
     * Binds the worker on 127.0.0.1 and opens pass from a peer; the peer side counts the acks and
     * ends with the call's status.
     */
    private Acks start(BindableService worker) throws Exception {
        // Port 0 lets the OS pick a free port. server.getPort reports the port actually bound, and
        // the channel connects to it.
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0)).addService(worker).build().start();
        channel = NettyChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext().build();
        Acks acks = new Acks();
        // The async stub returns the request stream at once. Storing it in Acks lets a test send
        // on records and await status through one object.
        acks.records = JlamaWorkerRingGrpc.newStub(channel).pass(acks);
        return acks;
    }

    private static final class Acks implements StreamObserver<Empty> {
        final CompletableFuture<Status> status = new CompletableFuture<>();
        /**
         * volatile because count is written on a gRPC thread. Callbacks for one call run one at a
         * time, so count++ never races with itself.
         */
        volatile int count;
        StreamObserver<PassRecord> records;

        @Override
        public void onNext(Empty ack) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // Status.fromThrowable recovers the gRPC status, such as UNIMPLEMENTED, from the error
            // that ended the call.
            status.complete(Status.fromThrowable(t));
        }

        @Override
        public void onCompleted() {
            status.complete(Status.OK);
        }
    }
}
