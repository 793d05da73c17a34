package com.github.prirono.jlama.net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class JlamaServiceOuterClass {
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_CombineRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_CombineRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_CombineResponse_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_CombineResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_GenerateRequest_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_GenerateRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_GenerateResponse_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_GenerateResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_RegisterRequest_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_RegisterRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_RegisterResponse_descriptor;

    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_RegisterResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_PeerInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_PeerInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_RingRegisterRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_RingRegisterRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_PassRecord_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_PassRecord_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_github_prirono_jlama_net_Empty_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_github_prirono_jlama_net_Empty_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0012JlamaService.proto\u0012\u001ccom.github.prirono.jlama.net\"h\n\u000eCombineRe" +
                        "quest\u0012\u0010\n\bworkerid\u0018\u0001 \u0001(\f\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\f\u0012\u0012\n\nmodelShard" +
                        "\u0018\u0003 \u0001(\u0005\u0012\u0012\n\nlayerShard\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006tensor\u0018\u0005 \u0003(\f\"!\n\u000fCombineR" +
                        "esponse\u0012\u000e\n\u0006tensor\u0018\u0001 \u0003(\f\"D\n\u000fGenerateRequest\u0012\u0010\n\bworkerid" +
                        "\u0018\u0001 \u0001(\f\u0012\u000f\n\u0007session\u0018\u0002 \u0001(\f\u0012\u000e\n\u0006tensor\u0018\u0003 \u0001(\f\"J\n\u0010Gener" +
                        "ateResponse\u0012\u000f\n\u0007session\u0018\u0001 \u0001(\f\u0012\u0015\n\rstartPosition\u0018\u0002 \u0001(\u0005" +
                        "\u0012\u000e\n\u0006tokens\u0018\u0003 \u0003(\u0005\"G\n\u000fRegisterRequest\u0012\u0010\n\bworkerid\u0018\u0001 " +
                        "\u0001(\f\u0012\u0010\n\bhostname\u0018\u0002 \u0001(\t\u0012\u0010\n\bpeerPort\u0018\u0003 \u0001(\u0005\"\u00a1\u0001\n\u0010Register" +
                        "Response\u0012\u0010\n\bhostname\u0018\u0001 \u0001(\t\u0012\u0010\n\bpeerPort\u0018\u0002 \u0001(\u0005\u0012\u0012\n\nmodel" +
                        "Shard\u0018\u0003 \u0001(\u0005\u0012\u0016\n\u000enumModelShards\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nlayerShard\u0018\u0005" +
                        " \u0001(\u0005\u0012\u0016\n\u000enumLayerShards\u0018\u0006 \u0001(\u0005\u0012\u0011\n\tworkerOrd\u0018\u0007 \u0001(" +
                        "\u0005\"W\n\bPeerInfo\u0012\u0010\n\bworkerid\u0018\u0001 \u0001(\f\u0012\u0010\n\bhostname\u0018\u0002 \u0001(\t\u0012\u0010" +
                        "\n\bpeerPort\u0018\u0003 \u0001(\u0005\u0012\u0015\n\risCoordinator\u0018\u0004 \u0001(\b\"=\n\u0013RingRegisterReq" +
                        "uest\u0012\u0012\n\nmodelShard\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nlayerShard\u0018\u0003 \u0001(\u0005\"W\n\nPassRec" +
                        "ord\u0012\u000f\n\u0007session\u0018\u0001 \u0001(\f\u0012\u0015\n\rstartPosition\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tbatchSi" +
                        "ze\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006tensor\u0018\u0004 \u0001(\f\"\u0007\n\u0005Empty2\u00b7\u0003\n\fJlamaService\u0012i\n" +
                        "\bregister\u0012-.com.github.prirono.jlama.net.RegisterRequest\u001a..com.git" +
                        "hub.prirono.jlama.net.RegisterResponse\u0012a\n\bdiscover\u0012-.com.github." +
                        "prirono.jlama.net.RegisterRequest\u001a&.com.github.prirono.jlama.net.PeerInfo" +
                        "\u0012m\n\bgenerate\u0012-.com.github.prirono.jlama.net.GenerateRequest\u001a..c" +
                        "om.github.prirono.jlama.net.GenerateResponse(\u00010\u0001\u0012j\n\u0007combine\u0012," +
                        ".com.github.prirono.jlama.net.CombineRequest\u001a-.com.github.prirono.jlama." +
                        "net.CombineResponse(\u00010\u00012l\n\u000fJlamaWorkerRing\u0012Y\n\u0004pass\u0012(.com.gi" +
                        "thub.prirono.jlama.net.PassRecord\u001a#.com.github.prirono.jlama.net.Empty(\u0001" +
                        "0\u0001B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{

                });
        internal_static_com_github_prirono_jlama_net_CombineRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_github_prirono_jlama_net_CombineRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_CombineRequest_descriptor,
                new java.lang.String[]{"Workerid", "Uuid", "ModelShard", "LayerShard", "Tensor",});
        internal_static_com_github_prirono_jlama_net_CombineResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_github_prirono_jlama_net_CombineResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_CombineResponse_descriptor,
                new java.lang.String[]{"Tensor",});
        internal_static_com_github_prirono_jlama_net_GenerateRequest_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_github_prirono_jlama_net_GenerateRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_GenerateRequest_descriptor,
                new java.lang.String[]{"Workerid", "Session", "Tensor",});
        internal_static_com_github_prirono_jlama_net_GenerateResponse_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_github_prirono_jlama_net_GenerateResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_GenerateResponse_descriptor,
                new java.lang.String[]{"Session", "StartPosition", "Tokens",});
        internal_static_com_github_prirono_jlama_net_RegisterRequest_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_github_prirono_jlama_net_RegisterRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_RegisterRequest_descriptor,
                new java.lang.String[]{"Workerid", "Hostname", "PeerPort",});
        internal_static_com_github_prirono_jlama_net_RegisterResponse_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_github_prirono_jlama_net_RegisterResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_RegisterResponse_descriptor,
                new java.lang.String[]{"Hostname", "PeerPort", "ModelShard", "NumModelShards", "LayerShard", "NumLayerShards", "WorkerOrd",});
        internal_static_com_github_prirono_jlama_net_PeerInfo_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_github_prirono_jlama_net_PeerInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_PeerInfo_descriptor,
                new java.lang.String[]{"Workerid", "Hostname", "PeerPort", "IsCoordinator",});
        internal_static_com_github_prirono_jlama_net_RingRegisterRequest_descriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_com_github_prirono_jlama_net_RingRegisterRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_RingRegisterRequest_descriptor,
                new java.lang.String[]{"ModelShard", "LayerShard",});
        internal_static_com_github_prirono_jlama_net_PassRecord_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_com_github_prirono_jlama_net_PassRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_PassRecord_descriptor,
                new java.lang.String[]{"Session", "StartPosition", "BatchSize", "Tensor",});
        internal_static_com_github_prirono_jlama_net_Empty_descriptor = getDescriptor().getMessageTypes().get(9);
        internal_static_com_github_prirono_jlama_net_Empty_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_github_prirono_jlama_net_Empty_descriptor,
                new java.lang.String[]{});
    }

    private JlamaServiceOuterClass() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
