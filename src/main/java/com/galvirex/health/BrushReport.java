/*
 * Holds one protocol buffers lite message, ReportDataFlutter, with a timestamp, a brushing mode
 * enum, several unsigned counters and scores, an optional nested algorithm report held in a
 * one-member oneof, a brush name and an anomaly flag. The message class keeps its fields private
 * and mutates them only through private setters, which its nested Builder calls after copyOnWrite.
 * writeTo and getSerializedSize walk the fields in field-number order, skipping values equal to
 * their defaults. dynamicMethod is the single entry point the protobuf runtime uses to create
 * instances and builders, merge two messages, parse a stream and hand out the shared parser.
 */
package com.galvirex.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Holder class only; the private constructor prevents instances, so it serves purely as a
 * namespace for the message type and its read interface.
 */
public final class BrushReport {
    private BrushReport() {
    }

    /**
     * Has an empty body because nothing here declares extensions, so the registry passed in is
     * left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Each instance reached by user code is treated as immutable; changes go through Builder,
     * which copies the instance before calling the private setters below.
     */
    public static final class ReportDataFlutter extends
            GeneratedMessageLite<ReportDataFlutter, ReportDataFlutter.Builder> implements
            ReportDataFlutterOrBuilder {
        /**
         * Field numbers are the wire keys; a tag is (number << 3) | wireType, so timestamp as a
         * varint becomes 1 << 3 | 0 = 8, the case value MERGE_FROM_STREAM matches.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int BRUSHING_MODEL_FIELD_NUMBER = 2;
        public static final int BRUSHING_POWER_LEVEL_FIELD_NUMBER = 3;
        public static final int BRUSHING_TIME_FIELD_NUMBER = 4;
        public static final int BRUSHING_REAL_TIME_FIELD_NUMBER = 5;
        public static final int BRUSHING_TIME_SCORE_FIELD_NUMBER = 6;
        public static final int COVERAGE_RATE_SCORE_FIELD_NUMBER = 7;
        public static final int BRUSHING_SCORE_FIELD_NUMBER = 8;
        public static final int PRESSURE_SENSOR_SCORE_FIELD_NUMBER = 9;
        public static final int ALGORITHM_REPORT_FIELD_NUMBER = 10;
        /**
         * Numbers 100 and 101 need two-byte varint tags, 802 and 808, unlike fields 1 to 10 whose
         * tags fit in one byte.
         */
        public static final int BRUSH_NAME_FIELD_NUMBER = 100;
        public static final int ISANOMALYREPORT_FIELD_NUMBER = 101;
        /**
         * Shared prototype: newBuilder copies it, parseFrom parses into copies of it, and it is
         * frozen by the static block below.
         */
        private static final ReportDataFlutter DEFAULT_INSTANCE = new ReportDataFlutter();
        /**
         * Lazily created in GET_PARSER; volatile so the double-checked locking there publishes a
         * fully built parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<ReportDataFlutter> PARSER;
        // Which member of the addData oneof is set: 0 for none, 10 for the algorithm report
        private int addDataCase_ = 0;
        /**
         * Set together with addDataCase_; holds a BleData.AlgorithmReport only while addDataCase_
         * is 10, and is null after clearAddData or clearAlgorithmReport.
         */
        private Object addData_;
        /**
         * Fields read as uint32 are stored in a signed int, so wire values above 2147483647 show
         * up here as negative numbers; the bits round-trip unchanged through writeUInt32.
         */
        private int timestamp_;
        private int brushingModel_;
        private int brushingPowerLevel_;
        private int brushingTime_;
        private int brushingRealTime_;
        private int brushingTimeScore_;
        private int coverageRateScore_;
        private int brushingScore_;
        private int pressureSensorScore_;
        /**
         * Never null: it starts as an empty string, setBrushName and setBrushNameBytes reject
         * null, and stream parsing assigns the decoded string.
         */
        private String brushName_ = "";
        private boolean isAnomalyReport_;

        static {
            // Freezes the shared default so the prototype every builder and parser starts from is
            // marked immutable before any use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private so new instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or the
         * builder.
         */
        private ReportDataFlutter() {
        }

        /**
         * Only 0 and 10 are ever stored in addDataCase_, directly or copied from another instance
         * in VISIT, so forNumber never yields null here.
         */
        @Override
        public AddDataCase
        getAddDataCase() {
            return AddDataCase.forNumber(addDataCase_);
        }

        /**
         * Resets both halves of the oneof together so the case number and the stored object never
         * disagree.
         */
        private void clearAddData() {
            addDataCase_ = 0;
            addData_ = null;
        }

        @Override
        public int getTimestamp() {
            return timestamp_;
        }

        /**
         * Private setters like this one assume they run on a builder's private copy; Builder calls
         * copyOnWrite first.
         */
        private void setTimestamp(int value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            timestamp_ = 0;
        }

        @Override
        public int getBrushingModelValue() {
            return brushingModel_;
        }

        /**
         * Stores any int, including numbers the enum doesn't define, so values outside
         * BrushingModel survive a round trip.
         */
        private void setBrushingModelValue(int value) {
            brushingModel_ = value;
        }

        /**
         * Maps the raw number through forNumber; a number the enum doesn't know gives null, which
         * is reported as UNRECOGNIZED while getBrushingModelValue still returns the raw number.
         */
        @Override
        public BleData.BrushingModel getBrushingModel() {
            BleData.BrushingModel result = BleData.BrushingModel.forNumber(brushingModel_);
            return result == null ? BleData.BrushingModel.UNRECOGNIZED : result;
        }

        /**
         * Throws NullPointerException on null; otherwise stores just the enum's number, so reading
         * back yields the same constant.
         */
        private void setBrushingModel(BleData.BrushingModel value) {
            Objects.requireNonNull(value);
            brushingModel_ = value.getNumber();

        }

        private void clearBrushingModel() {

            brushingModel_ = 0;
        }

        @Override
        public int getBrushingPowerLevel() {
            return brushingPowerLevel_;
        }

        private void setBrushingPowerLevel(int value) {

            brushingPowerLevel_ = value;
        }

        private void clearBrushingPowerLevel() {

            brushingPowerLevel_ = 0;
        }

        @Override
        public int getBrushingTime() {
            return brushingTime_;
        }

        private void setBrushingTime(int value) {

            brushingTime_ = value;
        }

        private void clearBrushingTime() {

            brushingTime_ = 0;
        }

        @Override
        public int getBrushingRealTime() {
            return brushingRealTime_;
        }

        private void setBrushingRealTime(int value) {

            brushingRealTime_ = value;
        }

        private void clearBrushingRealTime() {

            brushingRealTime_ = 0;
        }

        @Override
        public int getBrushingTimeScore() {
            return brushingTimeScore_;
        }

        private void setBrushingTimeScore(int value) {

            brushingTimeScore_ = value;
        }

        private void clearBrushingTimeScore() {

            brushingTimeScore_ = 0;
        }

        @Override
        public int getCoverageRateScore() {
            return coverageRateScore_;
        }

        private void setCoverageRateScore(int value) {

            coverageRateScore_ = value;
        }

        private void clearCoverageRateScore() {

            coverageRateScore_ = 0;
        }

        @Override
        public int getBrushingScore() {
            return brushingScore_;
        }

        private void setBrushingScore(int value) {

            brushingScore_ = value;
        }

        private void clearBrushingScore() {

            brushingScore_ = 0;
        }

        @Override
        public int getPressureSensorScore() {
            return pressureSensorScore_;
        }

        private void setPressureSensorScore(int value) {

            pressureSensorScore_ = value;
        }

        private void clearPressureSensorScore() {

            pressureSensorScore_ = 0;
        }

        /**
         * Returns the shared empty AlgorithmReport, not null, when the oneof holds nothing, so
         * callers can't tell an unset report from an empty one without getAddDataCase.
         */
        @Override
        public BleData.AlgorithmReport getAlgorithmReport() {
            if (addDataCase_ == 10) {
                return (BleData.AlgorithmReport) addData_;
            }
            return BleData.AlgorithmReport.getDefaultInstance();
        }

        /**
         * value.getClass() serves as the null check: a null argument throws NullPointerException
         * before any field changes, leaving the oneof intact.
         */
        private void setAlgorithmReport(BleData.AlgorithmReport value) {
            value.getClass();
            addData_ = value;
            addDataCase_ = 10;
        }

        /**
         * Calls build() right away, so the stored report is the builder's state at this moment and
         * the oneof is switched to case 10.
         */
        private void setAlgorithmReport(
                BleData.AlgorithmReport.Builder builderForValue) {
            addData_ = builderForValue.build();
            addDataCase_ = 10;
        }

        /**
         * Merges only when a non-default report is already stored: for example a stored report
         * with some field set, merged with a report setting another field, keeps both, with set
         * fields of value winning; otherwise value replaces the slot.
         */
        private void mergeAlgorithmReport(BleData.AlgorithmReport value) {
            if (addDataCase_ == 10
                    && addData_ != BleData.AlgorithmReport.getDefaultInstance()) {
                addData_ = BleData.AlgorithmReport.newBuilder((BleData.AlgorithmReport) addData_)
                        .mergeFrom(value).buildPartial();
            } else {
                addData_ = value;
            }
            addDataCase_ = 10;
        }

        /**
         * Does nothing unless the oneof currently holds the algorithm report, so it can't clear a
         * different member.
         */
        private void clearAlgorithmReport() {
            if (addDataCase_ == 10) {
                addDataCase_ = 0;
                addData_ = null;
            }
        }

        @Override
        public String getBrushName() {
            return brushName_;
        }

        /**
         * Encodes the string to UTF-8 on each call, returning a new ByteString rather than a
         * cached one.
         */
        @Override
        public ByteString
        getBrushNameBytes() {
            return ByteString.copyFromUtf8(brushName_);
        }

        private void setBrushName(
                String value) {
            value.getClass();

            brushName_ = value;
        }

        private void clearBrushName() {

            brushName_ = getDefaultInstance().getBrushName();
        }

        /**
         * Rejects bytes that are not valid UTF-8 via checkByteStringIsUtf8 before decoding, so the
         * stored string always has a clean UTF-8 form.
         */
        private void setBrushNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            brushName_ = value.toStringUtf8();

        }

        @Override
        public boolean getIsAnomalyReport() {
            return isAnomalyReport_;
        }

        private void setIsAnomalyReport(boolean value) {

            isAnomalyReport_ = value;
        }

        private void clearIsAnomalyReport() {

            isAnomalyReport_ = false;
        }

        /**
         * Writes fields in ascending number order and omits each one equal to its default;
         * timestamp 300, for instance, becomes tag byte 8 followed by the two varint bytes 0xAC
         * 0x02.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (timestamp_ != 0) {
                output.writeUInt32(1, timestamp_);
            }
            // The brushing mode is compared with MODE_RESERVE's number rather than a literal 0, so
            // that enum value is the one left off the wire.
            if (brushingModel_ != BleData.BrushingModel.MODE_RESERVE.getNumber()) {
                output.writeEnum(2, brushingModel_);
            }
            if (brushingPowerLevel_ != 0) {
                output.writeUInt32(3, brushingPowerLevel_);
            }
            if (brushingTime_ != 0) {
                output.writeUInt32(4, brushingTime_);
            }
            if (brushingRealTime_ != 0) {
                output.writeUInt32(5, brushingRealTime_);
            }
            if (brushingTimeScore_ != 0) {
                output.writeUInt32(6, brushingTimeScore_);
            }
            if (coverageRateScore_ != 0) {
                output.writeUInt32(7, coverageRateScore_);
            }
            if (brushingScore_ != 0) {
                output.writeUInt32(8, brushingScore_);
            }
            if (pressureSensorScore_ != 0) {
                output.writeUInt32(9, pressureSensorScore_);
            }
            // The algorithm report goes out as a length-delimited nested message under tag 82 only
            // while the oneof holds it; an empty report set this way is still written.
            if (addDataCase_ == 10) {
                output.writeMessage(10, (BleData.AlgorithmReport) addData_);
            }

            // Field 100 goes out only for a non-empty name; an empty name and an unset name encode
            // the same way.
            if (!brushName_.isEmpty()) {
                output.writeString(100, getBrushName());
            }
            if (isAnomalyReport_ != false) {
                output.writeBool(101, isAnomalyReport_);
            }

        }

        /**
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed, so the
         * field walk below runs once per instance.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Mirrors writeTo's conditions exactly; for example timestamp 300 alone adds
            // computeUInt32Size(1, 300) = 1 tag byte + 2 varint bytes = 3.
            size = 0;
            if (timestamp_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, timestamp_);
            }
            if (brushingModel_ != BleData.BrushingModel.MODE_RESERVE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, brushingModel_);
            }
            if (brushingPowerLevel_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, brushingPowerLevel_);
            }
            if (brushingTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, brushingTime_);
            }
            if (brushingRealTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, brushingRealTime_);
            }
            if (brushingTimeScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, brushingTimeScore_);
            }
            if (coverageRateScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, coverageRateScore_);
            }
            if (brushingScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, brushingScore_);
            }
            if (pressureSensorScore_ != 0) {
                size += CodedOutputStream.computeUInt32Size(9, pressureSensorScore_);
            }
            if (addDataCase_ == 10) {
                size += CodedOutputStream.computeMessageSize(10, (BleData.AlgorithmReport) addData_);
            }
            // A name like "ab" adds 2 bytes for tag 802, 1 length byte and 2 data bytes, 5 in all.
            if (!brushName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(100, getBrushName());
            }
            if (isAnomalyReport_ != false) {
                size += CodedOutputStream.computeBoolSize(101, isAnomalyReport_);
            }

            // Storing the size here lets later calls return early at the check above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the
         * prototype, which parses through MERGE_FROM_STREAM below and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static ReportDataFlutter parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportDataFlutter parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportDataFlutter parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportDataFlutter parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportDataFlutter parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReportDataFlutter parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static ReportDataFlutter parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportDataFlutter parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportDataFlutter parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ReportDataFlutter parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder starts as a copy of the all-defaults instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from defaults and merges the prototype in, so every non-default field of
         * prototype is carried into the builder.
         */
        public static Builder newBuilder(ReportDataFlutter prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReportDataFlutter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created singleton from GET_PARSER.
         */
        public static com.google.protobuf.Parser<ReportDataFlutter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point the lite runtime calls for every generic operation; arg0 and arg1
         * mean different things per case.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReportDataFlutter();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The message has no lists or maps, so there is nothing extra to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // With the merge visitor each scalar takes other's value when other's is
                // non-default; for example timestamp 5 merged with other 9 gives 9, while other 0
                // leaves 5.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReportDataFlutter other = (ReportDataFlutter) arg1;
                    timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
                            other.timestamp_ != 0, other.timestamp_);
                    brushingModel_ = visitor.visitInt(brushingModel_ != 0, brushingModel_,
                            other.brushingModel_ != 0, other.brushingModel_);
                    brushingPowerLevel_ = visitor.visitInt(brushingPowerLevel_ != 0, brushingPowerLevel_,
                            other.brushingPowerLevel_ != 0, other.brushingPowerLevel_);
                    brushingTime_ = visitor.visitInt(brushingTime_ != 0, brushingTime_,
                            other.brushingTime_ != 0, other.brushingTime_);
                    brushingRealTime_ = visitor.visitInt(brushingRealTime_ != 0, brushingRealTime_,
                            other.brushingRealTime_ != 0, other.brushingRealTime_);
                    brushingTimeScore_ = visitor.visitInt(brushingTimeScore_ != 0, brushingTimeScore_,
                            other.brushingTimeScore_ != 0, other.brushingTimeScore_);
                    coverageRateScore_ = visitor.visitInt(coverageRateScore_ != 0, coverageRateScore_,
                            other.coverageRateScore_ != 0, other.coverageRateScore_);
                    brushingScore_ = visitor.visitInt(brushingScore_ != 0, brushingScore_,
                            other.brushingScore_ != 0, other.brushingScore_);
                    pressureSensorScore_ = visitor.visitInt(pressureSensorScore_ != 0, pressureSensorScore_,
                            other.pressureSensorScore_ != 0, other.pressureSensorScore_);
                    // For the string, presence means non-empty, so merging an empty name never
                    // wipes an existing one.
                    brushName_ = visitor.visitString(!brushName_.isEmpty(), brushName_,
                            !other.brushName_.isEmpty(), other.brushName_);
                    // The boolean doubles as its own presence flag: only a true value in other
                    // counts as set.
                    isAnomalyReport_ = visitor.visitBoolean(isAnomalyReport_, isAnomalyReport_,
                            other.isAnomalyReport_, other.isAnomalyReport_);
                    // Chooses the oneof handling from other's case; when other holds a report,
                    // visitOneofMessage decides from whether this side also holds one.
                    switch (other.getAddDataCase()) {
                        case ALGORITHM_REPORT: {
                            addData_ = visitor.visitOneofMessage(addDataCase_ == 10, addData_, other.addData_);
                            break;
                        }
                        case ADDDATA_NOT_SET: {
                            visitor.visitOneofNotSet(addDataCase_ != 0);
                            break;
                        }
                        default:
                            break;
                    }
                    // Only a merge copies other's case number, so addDataCase_ matches the
                    // addData_ the visitor just produced; other visitors leave this instance's
                    // case alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.addDataCase_ != 0) {
                            addDataCase_ = other.addDataCase_;
                        }
                    }
                    return this;
                }
                // Reads tag after tag into this instance until end of input; a field seen twice
                // takes its last value, except the nested report, which merges.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    timestamp_ = input.readUInt32();
                                    break;
                                case 16:
                                    brushingModel_ = input.readEnum();
                                    break;
                                case 24:
                                    brushingPowerLevel_ = input.readUInt32();
                                    break;
                                case 32:
                                    brushingTime_ = input.readUInt32();
                                    break;
                                case 40:
                                    brushingRealTime_ = input.readUInt32();
                                    break;
                                case 48:
                                    brushingTimeScore_ = input.readUInt32();
                                    break;
                                case 56:
                                    coverageRateScore_ = input.readUInt32();
                                    break;
                                case 64:
                                    brushingScore_ = input.readUInt32();
                                    break;
                                case 72:
                                    pressureSensorScore_ = input.readUInt32();
                                    break;
                                // Tag 82 is field 10 with wire type 2; if a report is already
                                // stored, the new one is merged into a copy of it instead of
                                // replacing it, and the case becomes 10 either way.
                                case 82: {
                                    BleData.AlgorithmReport.Builder subBuilder = null;
                                    if (addDataCase_ == 10) {
                                        subBuilder = ((BleData.AlgorithmReport) addData_).toBuilder();
                                    }
                                    addData_ = input.readMessage(BleData.AlgorithmReport.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BleData.AlgorithmReport) addData_);
                                        addData_ = subBuilder.buildPartial();
                                    }
                                    addDataCase_ = 10;
                                    break;
                                }
                                // Tag 802 is field 100 as a length-delimited string;
                                // readStringRequireUtf8 fails on invalid UTF-8, which lands in the
                                // catch below.
                                case 802:
                                    brushName_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 808 is field 101 read as a varint boolean.
                                case 808:
                                    isAnomalyReport_ = input.readBool();
                                    break;
                                // Unknown tags are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error in an unchecked exception, tagged with the
                            // partly filled instance, because dynamicMethod can't throw checked
                            // exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are converted to InvalidProtocolBufferException
                            // first so callers see a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached both on request and after a stream parse completes; the parsed
                    // values stay in this instance, and the shared default is what comes back.
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // second read under the class lock stops two threads from each creating a parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<ReportDataFlutter> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportDataFlutter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<ReportDataFlutter>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached only for an operation none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * Names which member of the oneof is set; the numbers match addDataCase_ and the field
         * number of the member.
         */
        public enum AddDataCase
                implements Internal.EnumLite {
            ALGORITHM_REPORT(10),
            ADDDATA_NOT_SET(0);
            private final int value;

            private AddDataCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number, or null if there is none.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AddDataCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 10 or 0, so callers outside getAddDataCase
             * must handle null.
             */
            public static AddDataCase forNumber(int value) {
                switch (value) {
                    case 10:
                        return ALGORITHM_REPORT;
                    case 0:
                        return ADDDATA_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Every setter or clear follows the same order: copyOnWrite gives the builder its own
         * mutable copy, then the private method on that copy changes it, then the builder is
         * returned for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReportDataFlutter, Builder> implements
                ReportDataFlutterOrBuilder {
            /**
             * The builder starts wrapping the shared default; copyOnWrite copies it before the
             * first change, so the default itself never changes.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public AddDataCase
            getAddDataCase() {
                return instance.getAddDataCase();
            }

            /**
             * Clears whichever oneof member is set and leaves every other field unchanged.
             */
            public Builder clearAddData() {
                copyOnWrite();
                instance.clearAddData();
                return this;
            }

            @Override
            public int getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(int value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public int getBrushingModelValue() {
                return instance.getBrushingModelValue();
            }

            /**
             * Accepts numbers outside BrushingModel; getBrushingModel then reports UNRECOGNIZED
             * for them.
             */
            public Builder setBrushingModelValue(int value) {
                copyOnWrite();
                instance.setBrushingModelValue(value);
                return this;
            }

            @Override
            public BleData.BrushingModel getBrushingModel() {
                return instance.getBrushingModel();
            }

            /**
             * Passing null throws NullPointerException after copyOnWrite, with the model field
             * left as it was.
             */
            public Builder setBrushingModel(BleData.BrushingModel value) {
                copyOnWrite();
                instance.setBrushingModel(value);
                return this;
            }

            public Builder clearBrushingModel() {
                copyOnWrite();
                instance.clearBrushingModel();
                return this;
            }

            @Override
            public int getBrushingPowerLevel() {
                return instance.getBrushingPowerLevel();
            }

            public Builder setBrushingPowerLevel(int value) {
                copyOnWrite();
                instance.setBrushingPowerLevel(value);
                return this;
            }

            public Builder clearBrushingPowerLevel() {
                copyOnWrite();
                instance.clearBrushingPowerLevel();
                return this;
            }

            @Override
            public int getBrushingTime() {
                return instance.getBrushingTime();
            }

            public Builder setBrushingTime(int value) {
                copyOnWrite();
                instance.setBrushingTime(value);
                return this;
            }

            public Builder clearBrushingTime() {
                copyOnWrite();
                instance.clearBrushingTime();
                return this;
            }

            @Override
            public int getBrushingRealTime() {
                return instance.getBrushingRealTime();
            }

            public Builder setBrushingRealTime(int value) {
                copyOnWrite();
                instance.setBrushingRealTime(value);
                return this;
            }

            public Builder clearBrushingRealTime() {
                copyOnWrite();
                instance.clearBrushingRealTime();
                return this;
            }

            @Override
            public int getBrushingTimeScore() {
                return instance.getBrushingTimeScore();
            }

            public Builder setBrushingTimeScore(int value) {
                copyOnWrite();
                instance.setBrushingTimeScore(value);
                return this;
            }

            public Builder clearBrushingTimeScore() {
                copyOnWrite();
                instance.clearBrushingTimeScore();
                return this;
            }

            @Override
            public int getCoverageRateScore() {
                return instance.getCoverageRateScore();
            }

            public Builder setCoverageRateScore(int value) {
                copyOnWrite();
                instance.setCoverageRateScore(value);
                return this;
            }

            public Builder clearCoverageRateScore() {
                copyOnWrite();
                instance.clearCoverageRateScore();
                return this;
            }

            @Override
            public int getBrushingScore() {
                return instance.getBrushingScore();
            }

            public Builder setBrushingScore(int value) {
                copyOnWrite();
                instance.setBrushingScore(value);
                return this;
            }

            public Builder clearBrushingScore() {
                copyOnWrite();
                instance.clearBrushingScore();
                return this;
            }

            @Override
            public int getPressureSensorScore() {
                return instance.getPressureSensorScore();
            }

            public Builder setPressureSensorScore(int value) {
                copyOnWrite();
                instance.setPressureSensorScore(value);
                return this;
            }

            public Builder clearPressureSensorScore() {
                copyOnWrite();
                instance.clearPressureSensorScore();
                return this;
            }

            @Override
            public BleData.AlgorithmReport getAlgorithmReport() {
                return instance.getAlgorithmReport();
            }

            /**
             * Replaces any stored report and sets the oneof case to 10; null is rejected with
             * NullPointerException.
             */
            public Builder setAlgorithmReport(BleData.AlgorithmReport value) {
                copyOnWrite();
                instance.setAlgorithmReport(value);
                return this;
            }

            public Builder setAlgorithmReport(
                    BleData.AlgorithmReport.Builder builderForValue) {
                copyOnWrite();
                instance.setAlgorithmReport(builderForValue);
                return this;
            }

            /**
             * Combines with an already stored non-default report rather than replacing it; see the
             * instance method for the rule.
             */
            public Builder mergeAlgorithmReport(BleData.AlgorithmReport value) {
                copyOnWrite();
                instance.mergeAlgorithmReport(value);
                return this;
            }

            /**
             * A no-op on the data when the oneof is empty, though copyOnWrite still runs.
             */
            public Builder clearAlgorithmReport() {
                copyOnWrite();
                instance.clearAlgorithmReport();
                return this;
            }

            @Override
            public String getBrushName() {
                return instance.getBrushName();
            }

            @Override
            public ByteString
            getBrushNameBytes() {
                return instance.getBrushNameBytes();
            }

            /**
             * Rejects null; an empty string is allowed and leaves field 100 off the wire.
             */
            public Builder setBrushName(
                    String value) {
                copyOnWrite();
                instance.setBrushName(value);
                return this;
            }

            public Builder clearBrushName() {
                copyOnWrite();
                instance.clearBrushName();
                return this;
            }

            /**
             * Rejects null and bytes that are not valid UTF-8 before the name changes.
             */
            public Builder setBrushNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrushNameBytes(value);
                return this;
            }

            @Override
            public boolean getIsAnomalyReport() {
                return instance.getIsAnomalyReport();
            }

            /**
             * Setting false makes the field identical to unset, so it is omitted from the
             * encoding.
             */
            public Builder setIsAnomalyReport(boolean value) {
                copyOnWrite();
                instance.setIsAnomalyReport(value);
                return this;
            }

            public Builder clearIsAnomalyReport() {
                copyOnWrite();
                instance.clearIsAnomalyReport();
                return this;
            }
        }

    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one.
     */
    public interface ReportDataFlutterOrBuilder extends
            MessageLiteOrBuilder {

        ReportDataFlutter.AddDataCase getAddDataCase();

        int getTimestamp();

        int getBrushingModelValue();

        /**
         * Gives UNRECOGNIZED for numbers the enum doesn't define; getBrushingModelValue exposes
         * the raw number.
         */
        BleData.BrushingModel getBrushingModel();

        int getBrushingPowerLevel();

        int getBrushingTime();

        int getBrushingRealTime();

        int getBrushingTimeScore();

        int getCoverageRateScore();

        int getBrushingScore();

        int getPressureSensorScore();

        /**
         * Never null: gives the empty default report when the oneof doesn't hold one.
         */
        BleData.AlgorithmReport getAlgorithmReport();

        String getBrushName();

        /**
         * UTF-8 encoding of getBrushName, produced fresh on each call.
         */
        ByteString
        getBrushNameBytes();

        boolean getIsAnomalyReport();
    }
}
