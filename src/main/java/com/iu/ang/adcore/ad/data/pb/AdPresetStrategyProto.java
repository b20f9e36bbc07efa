/*
 * Decodes the preset strategy bytes by hand with CodedInputStream into four nested message classes
 * that offer only getters and read-only list views. Decoding starts at
 * PresetStrategyData.parseFrom. Each message loops over tags and reads the fields it knows. A
 * nested message is read as a length-delimited byte array and parsed from its own fresh stream.
 * Unknown field numbers are skipped, and fields never sent keep defaults: empty strings, zero
 * numbers, empty lists and an empty AdConfig.
 */
package com.iu.ang.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The preset strategy asset's protobuf messages, read with protobuf-java's wire reader:
 * <pre>
 * message PresetStrategyData { repeated PersetStrategy data = 1; }
 * message PersetStrategy { AdConfig adConfig = 1; repeated string adPositionIdList = 2;
 *                          int32 adPositionType = 3; string adPositionTypeName = 4; }
 * message AdConfig { string vAdPosId = 1; string adPosName = 2; string stgId = 3; string stgName = 4;
 *                    int32 showLimit = 5; int32 muted = 6; repeated AdSource adSource = 7; }
 * message AdSource { string adPlatform = 1; string adId = 2; double ecpm = 3; int32 priority = 4; }
 * </pre>
 */
public final class AdPresetStrategyProto {
    private AdPresetStrategyProto() {
    }

    /**
     * The low three bits of a tag hold the wire type, so shifting them off leaves the field
     * number. For example, tag 10 (field 1, length-delimited) gives 1, and tag 25 (field 3,
     * fixed64) gives 3.
     */
    private static int field(int tag) {
        return tag >>> 3;
    }

    public static final class PresetStrategyData {
        private final List<PersetStrategy> data = new ArrayList<>();

        public static PresetStrategyData parseFrom(byte[] bytes) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            PresetStrategyData msg = new PresetStrategyData();
            // readTag returns 0 at the end of the input, which ends the loop.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                // Each occurrence of field 1 appends one PersetStrategy in wire order.
                // readByteArray takes exactly that entry's bytes, and a separate stream parses
                // them.
                if (field(tag) == 1) msg.data.add(PersetStrategy.parseFrom(in.readByteArray()));
                else in.skipField(tag);
            }
            return msg;
        }

        public int getDataCount() {
            return data.size();
        }

        public PersetStrategy getData(int index) {
            return data.get(index);
        }
    }

    public static final class PersetStrategy {
        /**
         * Starts as an empty AdConfig, so getAdConfig never returns null. If field 1 appears more
         * than once, the last occurrence replaces the earlier ones.
         */
        private AdConfig adConfig = new AdConfig();
        private final List<String> adPositionIdList = new ArrayList<>();
        private int adPositionType;
        private String adPositionTypeName = "";

        static PersetStrategy parseFrom(byte[] bytes) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            PersetStrategy msg = new PersetStrategy();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (field(tag)) {
                    case 1: msg.adConfig = AdConfig.parseFrom(in.readByteArray()); break;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException, an IOException,
                    // on invalid UTF-8. That exception aborts the whole parse from
                    // PresetStrategyData.parseFrom.
                    case 2: msg.adPositionIdList.add(in.readStringRequireUtf8()); break;
                    case 3: msg.adPositionType = in.readInt32(); break;
                    case 4: msg.adPositionTypeName = in.readStringRequireUtf8(); break;
                    // Unknown fields are skipped according to their wire type, so extra fields in
                    // the input do not stop decoding.
                    default: in.skipField(tag);
                }
            }
            return msg;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        /**
         * Returns a read-only view. The underlying list grows only inside parseFrom.
         */
        public List<String> getAdPositionIdListList() {
            return Collections.unmodifiableList(adPositionIdList);
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }
    }

    public static final class AdConfig {
        /**
         * Strings default to empty and numbers to zero when a field is absent, so callers never
         * get null here.
         */
        private String vAdPosId = "";
        private String adPosName = "";
        private String stgId = "";
        private String stgName = "";
        private int showLimit;
        private int muted;
        private final List<AdSource> adSource = new ArrayList<>();

        static AdConfig parseFrom(byte[] bytes) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            AdConfig msg = new AdConfig();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (field(tag)) {
                    case 1: msg.vAdPosId = in.readStringRequireUtf8(); break;
                    case 2: msg.adPosName = in.readStringRequireUtf8(); break;
                    case 3: msg.stgId = in.readStringRequireUtf8(); break;
                    case 4: msg.stgName = in.readStringRequireUtf8(); break;
                    // readInt32 reads a varint. A negative value, sent as ten bytes, still comes
                    // back as a negative int.
                    case 5: msg.showLimit = in.readInt32(); break;
                    case 6: msg.muted = in.readInt32(); break;
                    // Repeated field: each occurrence adds one AdSource in wire order.
                    case 7: msg.adSource.add(AdSource.parseFrom(in.readByteArray())); break;
                    default: in.skipField(tag);
                }
            }
            return msg;
        }

        public String getVAdPosId() {
            return vAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public String getStgId() {
            return stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public int getShowLimit() {
            return showLimit;
        }

        public int getMuted() {
            return muted;
        }

        /**
         * A read-only view over the sources parsed into this config.
         */
        public List<AdSource> getAdSourceList() {
            return Collections.unmodifiableList(adSource);
        }
    }

    public static final class AdSource {
        private String adPlatform = "";
        private String adId = "";
        private double ecpm;
        private int priority;

        static AdSource parseFrom(byte[] bytes) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            AdSource msg = new AdSource();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (field(tag)) {
                    case 1: msg.adPlatform = in.readStringRequireUtf8(); break;
                    case 2: msg.adId = in.readStringRequireUtf8(); break;
                    // Field 3 is a double, read as eight little-endian bytes of the fixed64 wire
                    // type.
                    case 3: msg.ecpm = in.readDouble(); break;
                    case 4: msg.priority = in.readInt32(); break;
                    default: in.skipField(tag);
                }
            }
            return msg;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public double getEcpm() {
            return ecpm;
        }

        public int getPriority() {
            return priority;
        }
    }
}
