/*
 * Defines a protobuf-lite message with seven unsigned 32-bit integer fields, numbered 1 to 7,
 * along with its Builder and its parsing entry points. Values live in private int fields. The
 * Builder reaches the private setters only after copyOnWrite. The static parse methods pass
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create instances and to
 * read tags. writeTo, getSerializedSize and the MERGE_FROM_STREAM loop all use the same
 * field-to-number mapping, and all three treat zero as the absent value, so zero fields are
 * neither written nor counted.
 */
package com.galvirex.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AlgorithmService {
    /**
     * Private so the outer class only serves as a namespace for the message types.
     */
    private AlgorithmService() {
    }

    /**
     * Does nothing, because no extensions are declared here; calling it leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the fields from
     * either one without caring which it holds.
     */
    public interface AlgorithmProTestOrBuilder extends MessageLiteOrBuilder {
        int getBrushHandHabit();

        int getBrushOrder();

        int getBrushStartArea();

        int getBrushStartSide();

        int getBrushTotalArea();

        int getBrushTotalSide();

        int getSettingResult();
    }

    /**
     * Each instance holds seven ints that default to zero. Outside code changes them only through
     * the Builder, and zero is indistinguishable from an unset field.
     */
    public static final class AlgorithmProTest extends GeneratedMessageLite<AlgorithmProTest, AlgorithmProTest.Builder> implements AlgorithmProTestOrBuilder {
        public static final int BRUSH_HAND_HABIT_FIELD_NUMBER = 1;
        /**
         * Field numbers do not follow declaration order: brushOrder is 4, placed after the start
         * area and side (2 and 3). On the wire, the tag for field n is n * 8.
         */
        public static final int BRUSH_ORDER_FIELD_NUMBER = 4;
        public static final int BRUSH_START_AREA_FIELD_NUMBER = 2;
        public static final int BRUSH_START_SIDE_FIELD_NUMBER = 3;
        public static final int BRUSH_TOTAL_AREA_FIELD_NUMBER = 5;
        public static final int BRUSH_TOTAL_SIDE_FIELD_NUMBER = 6;
        /**
         * Shared prototype for every parse and every new Builder. It is frozen by the static block
         * below, so it must never be modified directly.
         */
        private static final AlgorithmProTest DEFAULT_INSTANCE = new AlgorithmProTest();
        /**
         * Created lazily in GET_PARSER; volatile so the unlocked first read in the double-checked
         * lock sees a fully built parser.
         */
        private static volatile Parser<AlgorithmProTest> PARSER = null;
        public static final int SETTING_RESULT_FIELD_NUMBER = 7;
        private int brushHandHabit_;
        private int brushOrder_;
        private int brushStartArea_;
        private int brushStartSide_;
        private int brushTotalArea_;
        private int brushTotalSide_;
        private int settingResult_;

        private AlgorithmProTest() {
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushHandHabit() {
            return this.brushHandHabit_;
        }

        /**
         * Private setters and clearers are reached only through the matching Builder methods,
         * which copy the instance first.
         */
        private void setBrushHandHabit(int value) {
            this.brushHandHabit_ = value;
        }

        /**
         * Clearing sets the field back to zero, which is also what marks it absent on the wire.
         */
        private void clearBrushHandHabit() {
            this.brushHandHabit_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushStartArea() {
            return this.brushStartArea_;
        }

        private void setBrushStartArea(int value) {
            this.brushStartArea_ = value;
        }

        private void clearBrushStartArea() {
            this.brushStartArea_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushStartSide() {
            return this.brushStartSide_;
        }

        private void setBrushStartSide(int value) {
            this.brushStartSide_ = value;
        }

        private void clearBrushStartSide() {
            this.brushStartSide_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushOrder() {
            return this.brushOrder_;
        }

        private void setBrushOrder(int value) {
            this.brushOrder_ = value;
        }

        private void clearBrushOrder() {
            this.brushOrder_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushTotalArea() {
            return this.brushTotalArea_;
        }

        private void setBrushTotalArea(int value) {
            this.brushTotalArea_ = value;
        }

        private void clearBrushTotalArea() {
            this.brushTotalArea_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getBrushTotalSide() {
            return this.brushTotalSide_;
        }

        private void setBrushTotalSide(int value) {
            this.brushTotalSide_ = value;
        }

        private void clearBrushTotalSide() {
            this.brushTotalSide_ = 0;
        }

        @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
        public int getSettingResult() {
            return this.settingResult_;
        }

        private void setSettingResult(int value) {
            this.settingResult_ = value;
        }

        private void clearSettingResult() {
            this.settingResult_ = 0;
        }

        /**
         * Writes fields in ascending number order and skips every zero value, so an all-zero
         * message serializes to no bytes at all. For example, brushHandHabit = 3 alone produces
         * two bytes: tag 8, then 3.
         */
        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            int brushHandHabit = this.brushHandHabit_;
            if (brushHandHabit != 0) {
                output.writeUInt32(1, brushHandHabit);
            }
            int brushStartArea = this.brushStartArea_;
            if (brushStartArea != 0) {
                // A negative int is written as its unsigned 32-bit value and takes five varint
                // bytes, and readUInt32 returns the same int when read back.
                output.writeUInt32(2, brushStartArea);
            }
            int brushStartSide = this.brushStartSide_;
            if (brushStartSide != 0) {
                output.writeUInt32(3, brushStartSide);
            }
            int brushOrder = this.brushOrder_;
            if (brushOrder != 0) {
                output.writeUInt32(4, brushOrder);
            }
            int brushTotalArea = this.brushTotalArea_;
            if (brushTotalArea != 0) {
                output.writeUInt32(5, brushTotalArea);
            }
            int brushTotalSide = this.brushTotalSide_;
            if (brushTotalSide != 0) {
                output.writeUInt32(6, brushTotalSide);
            }
            int settingResult = this.settingResult_;
            if (settingResult != 0) {
                output.writeUInt32(7, settingResult);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation, and the cached value is
            // returned from then on. If a field changed after that first call, the cache would be
            // stale.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Mirrors writeTo field by field. For example, brushHandHabit = 3 and brushOrder = 200
            // give 1 + 1 for field 1, plus 1 tag byte and 2 varint bytes for 200, a total of 5
            // bytes.
            int size = 0;
            int brushHandHabit = this.brushHandHabit_;
            if (brushHandHabit != 0) {
                // Plain assignment in effect, since size is still zero at this point.
                size = 0 + CodedOutputStream.computeUInt32Size(1, brushHandHabit);
            }
            int brushStartArea = this.brushStartArea_;
            if (brushStartArea != 0) {
                size += CodedOutputStream.computeUInt32Size(2, brushStartArea);
            }
            int brushStartSide = this.brushStartSide_;
            if (brushStartSide != 0) {
                size += CodedOutputStream.computeUInt32Size(3, brushStartSide);
            }
            int brushOrder = this.brushOrder_;
            if (brushOrder != 0) {
                size += CodedOutputStream.computeUInt32Size(4, brushOrder);
            }
            int brushTotalArea = this.brushTotalArea_;
            if (brushTotalArea != 0) {
                size += CodedOutputStream.computeUInt32Size(5, brushTotalArea);
            }
            int brushTotalSide = this.brushTotalSide_;
            if (brushTotalSide != 0) {
                size += CodedOutputStream.computeUInt32Size(6, brushTotalSide);
            }
            int settingResult = this.settingResult_;
            if (settingResult != 0) {
                size += CodedOutputStream.computeUInt32Size(7, settingResult);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
         * builds a fresh instance through dynamicMethod and fills it from the MERGE_FROM_STREAM
         * loop. Malformed input ends in InvalidProtocolBufferException.
         */
        public static AlgorithmProTest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlgorithmProTest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlgorithmProTest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlgorithmProTest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlgorithmProTest parseFrom(InputStream input) throws IOException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlgorithmProTest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. The library returns null if the stream is already at its end.
         */
        public static AlgorithmProTest parseDelimitedFrom(InputStream input) throws IOException {
            return (AlgorithmProTest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AlgorithmProTest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AlgorithmProTest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AlgorithmProTest parseFrom(CodedInputStream input) throws IOException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlgorithmProTest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AlgorithmProTest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so every field begins at zero.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype onto a default copy; under the merge rules in VISIT, every non-zero
         * field of the prototype is carried over.
         */
        public static Builder newBuilder(AlgorithmProTest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AlgorithmProTest();
                case IS_INITIALIZED:
                    // Non-null means initialized; with only int fields there are no required
                    // fields left to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze, because the message has no nested or repeated fields.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg0 is the visitor and arg1 is the other message. Each field is passed
                    // together with a flag that is true when the value is non-zero, so a merging
                    // visitor keeps this message's value wherever the other one holds zero.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AlgorithmProTest other = (AlgorithmProTest) arg1;
                    int brushHandHabit = this.brushHandHabit_;
                    boolean hasBrushHandHabit = brushHandHabit != 0;
                    int otherBrushHandHabit = other.brushHandHabit_;
                    this.brushHandHabit_ = visitor.visitInt(hasBrushHandHabit, brushHandHabit, otherBrushHandHabit != 0, otherBrushHandHabit);
                    int brushStartArea = this.brushStartArea_;
                    boolean hasBrushStartArea = brushStartArea != 0;
                    int otherBrushStartArea = other.brushStartArea_;
                    this.brushStartArea_ = visitor.visitInt(hasBrushStartArea, brushStartArea, otherBrushStartArea != 0, otherBrushStartArea);
                    int brushStartSide = this.brushStartSide_;
                    boolean hasBrushStartSide = brushStartSide != 0;
                    int otherBrushStartSide = other.brushStartSide_;
                    this.brushStartSide_ = visitor.visitInt(hasBrushStartSide, brushStartSide, otherBrushStartSide != 0, otherBrushStartSide);
                    int brushOrder = this.brushOrder_;
                    boolean hasBrushOrder = brushOrder != 0;
                    int otherBrushOrder = other.brushOrder_;
                    this.brushOrder_ = visitor.visitInt(hasBrushOrder, brushOrder, otherBrushOrder != 0, otherBrushOrder);
                    int brushTotalArea = this.brushTotalArea_;
                    boolean hasBrushTotalArea = brushTotalArea != 0;
                    int otherBrushTotalArea = other.brushTotalArea_;
                    this.brushTotalArea_ = visitor.visitInt(hasBrushTotalArea, brushTotalArea, otherBrushTotalArea != 0, otherBrushTotalArea);
                    int brushTotalSide = this.brushTotalSide_;
                    boolean hasBrushTotalSide = brushTotalSide != 0;
                    int otherBrushTotalSide = other.brushTotalSide_;
                    this.brushTotalSide_ = visitor.visitInt(hasBrushTotalSide, brushTotalSide, otherBrushTotalSide != 0, otherBrushTotalSide);
                    int settingResult = this.settingResult_;
                    boolean hasSettingResult = settingResult != 0;
                    this.settingResult_ = visitor.visitInt(hasSettingResult, settingResult, other.settingResult_ != 0, other.settingResult_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until the end of input (tag 0) or until skipField returns false.
                    // Unknown field numbers and known numbers with another wire type are skipped
                    // rather than stored.
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | varint wire type.
                            int tag = input.readTag();
                            // For example, tag 40 is 5 << 3 with wire type 0, which is why it
                            // selects brushTotalArea, field 5.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.brushHandHabit_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.brushStartArea_ = input.readUInt32();
                            } else if (tag == 24) {
                                this.brushStartSide_ = input.readUInt32();
                            } else if (tag == 32) {
                                this.brushOrder_ = input.readUInt32();
                            } else if (tag == 40) {
                                this.brushTotalArea_ = input.readUInt32();
                            } else if (tag == 48) {
                                this.brushTotalSide_ = input.readUInt32();
                            } else if (tag == 56) {
                                this.settingResult_ = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped in RuntimeException. setUnfinishedMessage attaches the
                            // partly filled message so the fields read so far remain available.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, so both failure paths carry the same exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Breaks instead of returning, so the method ends by returning
                    // DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the outer check avoids taking the lock once PARSER
                    // exists, and the inner check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (AlgorithmProTest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any method kind not listed above is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared prototype once at class load, before any Builder or parser uses
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AlgorithmProTest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlgorithmProTest> parser() {
            // Goes through GET_PARSER, so it returns the same lazily created PARSER every time.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps one mutable instance. Getters read the current values directly, while each setter
         * and clearer calls copyOnWrite first so that a message already returned by build() is not
         * changed. Every mutator returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AlgorithmProTest, Builder> implements AlgorithmProTestOrBuilder {
            private Builder() {
                // Starts from DEFAULT_INSTANCE; the first mutation goes through copyOnWrite, which
                // keeps the frozen prototype untouched.
                super(AlgorithmProTest.DEFAULT_INSTANCE);
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushHandHabit() {
                return ((AlgorithmProTest) this.instance).getBrushHandHabit();
            }

            public Builder setBrushHandHabit(int value) {
                // Must run before the write below; without it, the change could land in a message
                // that has already been built or shared.
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushHandHabit(value);
                return this;
            }

            public Builder clearBrushHandHabit() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushHandHabit();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushStartArea() {
                return ((AlgorithmProTest) this.instance).getBrushStartArea();
            }

            public Builder setBrushStartArea(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushStartArea(value);
                return this;
            }

            public Builder clearBrushStartArea() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushStartArea();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushStartSide() {
                return ((AlgorithmProTest) this.instance).getBrushStartSide();
            }

            public Builder setBrushStartSide(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushStartSide(value);
                return this;
            }

            public Builder clearBrushStartSide() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushStartSide();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushOrder() {
                return ((AlgorithmProTest) this.instance).getBrushOrder();
            }

            public Builder setBrushOrder(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushOrder(value);
                return this;
            }

            public Builder clearBrushOrder() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushOrder();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushTotalArea() {
                return ((AlgorithmProTest) this.instance).getBrushTotalArea();
            }

            public Builder setBrushTotalArea(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushTotalArea(value);
                return this;
            }

            public Builder clearBrushTotalArea() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushTotalArea();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getBrushTotalSide() {
                return ((AlgorithmProTest) this.instance).getBrushTotalSide();
            }

            public Builder setBrushTotalSide(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setBrushTotalSide(value);
                return this;
            }

            public Builder clearBrushTotalSide() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearBrushTotalSide();
                return this;
            }

            @Override // com.galvirex.health.AlgorithmService.AlgorithmProTestOrBuilder
            public int getSettingResult() {
                return ((AlgorithmProTest) this.instance).getSettingResult();
            }

            public Builder setSettingResult(int value) {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).setSettingResult(value);
                return this;
            }

            public Builder clearSettingResult() {
                copyOnWrite();
                ((AlgorithmProTest) this.instance).clearSettingResult();
                return this;
            }
        }
    }
}
