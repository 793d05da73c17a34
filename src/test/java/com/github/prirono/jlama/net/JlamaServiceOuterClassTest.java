/*
 * Checks that the JlamaService.proto descriptor and the JlamaWorkerRing stub's schema suppliers
 * describe one consistent schema. It first checks the file's name, package, message count and
 * JlamaService method signatures. It then checks that the pass method's service, file and
 * PassRecord/Empty types are the very descriptor objects the message classes report.
 */
package com.github.prirono.jlama.net;

import com.google.protobuf.Descriptors;

import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class JlamaServiceOuterClassTest {

    @Test
    void schemaSuppliersResolveToTheRingServiceOfTheFile() {
        Descriptors.FileDescriptor file = JlamaServiceOuterClass.getDescriptor();
        assertEquals("JlamaService.proto", file.getName());
        assertEquals("com.github.prirono.jlama.net", file.getPackage());
        assertEquals(10, file.getMessageTypes().size());
        assertEquals(Arrays.asList("register:RegisterRequest->RegisterResponse", "discover:RegisterRequest->PeerInfo",
                        "generate:stream GenerateRequest->stream GenerateResponse",
                        "combine:stream CombineRequest->stream CombineResponse"),
                file.findServiceByName("JlamaService").getMethods().stream()
                        .map(JlamaServiceOuterClassTest::signature).collect(Collectors.toList()));

        // getSchemaDescriptor returns Object. These casts fail with ClassCastException if the
        // service or method was not built with protobuf schema suppliers.
        ProtoServiceDescriptorSupplier service =
                (ProtoServiceDescriptorSupplier) JlamaWorkerRingGrpc.getServiceDescriptor().getSchemaDescriptor();
        ProtoMethodDescriptorSupplier method =
                (ProtoMethodDescriptorSupplier) JlamaWorkerRingGrpc.getPassMethod().getSchemaDescriptor();
        assertSame(file, service.getFileDescriptor());
        assertEquals(JlamaWorkerRingGrpc.SERVICE_NAME, service.getServiceDescriptor().getFullName());
        assertSame(service.getServiceDescriptor(), method.getMethodDescriptor().getService());
        assertEquals("pass:stream PassRecord->stream Empty", signature(method.getMethodDescriptor()));
        // assertSame, not assertEquals, so the method must reference the same descriptor instance
        // the message classes use.
        assertSame(PassRecord.getDefaultInstance().getDescriptorForType(), method.getMethodDescriptor().getInputType());
        assertSame(Empty.getDefaultInstance().getDescriptorForType(), method.getMethodDescriptor().getOutputType());
    }

    /**
     * Formats a method as name:input->output, with "stream " before each streaming side. For
     * example, register streams on neither side and gives
     * register:RegisterRequest->RegisterResponse.
     */
    private static String signature(Descriptors.MethodDescriptor method) {
        return method.getName() + ":" + (method.isClientStreaming() ? "stream " : "") + method.getInputType().getName()
                + "->" + (method.isServerStreaming() ? "stream " : "") + method.getOutputType().getName();
    }
}
