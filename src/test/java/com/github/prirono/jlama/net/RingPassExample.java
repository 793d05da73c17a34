/*
 * Runs a worker and a peer in one process to show the pass call. The worker, bound to an ephemeral
 * loopback port, prints each PassRecord and answers it with Empty. The peer sends one record per
 * command-line argument under one random session, then waits for the call to end before shutting
 * both down. With arguments a and b, the peer sends (session, 0, 1, "a") and (session, 1, 1, "b")
 * and prints "peer got ack 1" and "peer got ack 2".
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Example of the JlamaWorkerRing pass stream on 127.0.0.1: a worker prints each PassRecord it
 * receives and acks it with an Empty; a peer streams one PassRecord for each argument.
 */
public final class RingPassExample {

    public static void main(String[] args) throws Exception {
        Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(new JlamaWorkerRingGrpc.JlamaWorkerRingImplBase() {
                    @Override
                    public StreamObserver<PassRecord> pass(StreamObserver<Empty> responseObserver) {
                        return new StreamObserver<PassRecord>() {
                            @Override
                            public void onNext(PassRecord record) {
                                System.out.printf("worker received: session=%s startPosition=%d batchSize=%d tensor=%s%n",
                                        record.getSession().toStringUtf8(), record.getStartPosition(),
                                        record.getBatchSize(), record.getTensor().toStringUtf8());
                                responseObserver.onNext(Empty.getDefaultInstance());
                            }

                            @Override
                            public void onError(Throwable t) {
                                System.out.println("worker: stream failed: " + t);
                            }

                            @Override
                            public void onCompleted() {
                                // Closing the response stream ends the call. The peer receives
                                // this as onCompleted, which releases its latch.
                                responseObserver.onCompleted();
                            }
                        };
                    }
                })
                .build()
                .start();
        ManagedChannel channel = NettyChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext().build();
        // Counted down on completion or on failure, so main stops waiting either way.
        CountDownLatch done = new CountDownLatch(1);
        StreamObserver<PassRecord> records = JlamaWorkerRingGrpc.newStub(channel).pass(new StreamObserver<Empty>() {
            private int acks;

            @Override
            public void onNext(Empty ack) {
                System.out.println("peer got ack " + ++acks);
            }

            @Override
            public void onError(Throwable t) {
                System.out.println("peer: stream failed: " + t);
                done.countDown();
            }

            @Override
            public void onCompleted() {
                System.out.println("peer: stream completed");
                done.countDown();
            }
        });
        // Created once outside the loop, so every record the worker prints carries the same
        // session.
        ByteString session = ByteString.copyFromUtf8(UUID.randomUUID().toString());
        for (int i = 0; i < args.length; i++) {
            records.onNext(PassRecord.newBuilder()
                    .setSession(session)
                    .setStartPosition(i)
                    .setBatchSize(1)
                    .setTensor(ByteString.copyFromUtf8(args[i]))
                    .build());
        }
        records.onCompleted();
        // Waits at most ten seconds and ignores whether the latch reached zero, so shutdown
        // follows even if the call never ends.
        done.await(10, TimeUnit.SECONDS);
        // Graceful shutdown lets in-flight work finish, with each wait still bounded at five
        // seconds.
        channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }
}
