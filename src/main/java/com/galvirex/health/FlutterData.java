/*
 * Holds three protocol-buffer message types for the lite runtime and one enum, writing them with
 * CodedOutputStream and reading them back with CodedInputStream. MsgPackage carries a raw
 * message-id number and an optional nested TestBean. ReportDataFlutter carries unsigned counters
 * and scores, a UTF-8 string and an optional nested BleData.AlgorithmReport. Each message is an
 * immutable value changed through its Builder: a Builder setter first calls copyOnWrite and then
 * forwards to a private setter on the message instance. Parsing, merging and default lookup reach
 * each message through its dynamicMethod, and one frozen default instance per type seeds builders,
 * parsers and the values returned for unset sub-messages.
 */
package com.galvirex.health;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Serves only as an outer namespace: the private constructor blocks instantiation, and every
 * message, builder, interface and enum lives inside it as a nested static type.
 */
public final class FlutterData {
    private FlutterData() {
    }
    /**
     * Leaves the registry unchanged, because none of the nested types declare extensions; it
     * exists so that callers handling several such holder classes can register each one the same
     * way.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf type {@code FlutterData.MsgPackage}
     */
    public  static final class MsgPackage extends
            com.google.protobuf.GeneratedMessageLite<
                    MsgPackage, MsgPackage.Builder> implements
            // @@protoc_insertion_point(message_implements:FlutterData.MsgPackage)
            MsgPackageOrBuilder {
        /**
         * Private, so instances come only from the static default, from NEW_MUTABLE_INSTANCE in
         * dynamicMethod, or through a Builder; the fields start at Java defaults, which match the
         * proto3 defaults of msgId_ 0 and no oneof member set.
         */
        private MsgPackage() {
        }
        /**
         * Protobuf enum {@code FlutterData.MsgPackage.MsgDataCase}
         */
        public enum MsgDataCase
                implements com.google.protobuf.Internal.EnumLite {
            DATA(2),
            MSGDATA_NOT_SET(0);
            private final int value;
            private MsgDataCase(int value) {
                this.value = value;
            }
            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static MsgDataCase valueOf(int value) {
                // Kept as an alias with the same result as forNumber, including null for an
                // unknown number.
                return forNumber(value);
            }
            /**
             * Maps a stored case number back to a constant; any number other than 0 or 2 gives
             * null instead of throwing, so a caller that switches on the result must handle null
             * first.
             */
            public static MsgDataCase forNumber(int value) {
                switch (value) {
                    case 2: return DATA;
                    case 0: return MSGDATA_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Reads msgDataCase_ directly, so it reflects the last setData, mergeData, clear or merge;
         * the shown code stores only 0 or 2 there, so forNumber finds a constant.
         */
        public MsgDataCase
        getMsgDataCase() {
            return MsgDataCase.forNumber(
                    msgDataCase_);
        }

        /**
         * Resets the case and the payload together; getData and writeTo decide presence from the
         * case alone, and clearing the reference as well stops a stale TestBean from staying
         * reachable.
         */
        private void clearMsgData() {
            msgDataCase_ = 0;
            msgData_ = null;
        }

        /**
         * Field number of msg_id; on the wire the tag is this number times 8 plus the wire type,
         * so the varint field is read back under tag 8 in MERGE_FROM_STREAM.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Stores the raw enum number instead of an MsgId, so a number this code has no constant
         * for, read from the wire, survives the parse and is written back out unchanged.
         */
        private int msgId_;
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        public int getMsgIdValue() {
            return msgId_;
        }
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        public MsgId getMsgId() {
            // Example: with msgId_ equal to 7, forNumber finds no constant and returns null, so
            // the caller receives UNRECOGNIZED while getMsgIdValue still returns 7.
            MsgId result = MsgId.forNumber(msgId_);
            return result == null ? MsgId.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        private void setMsgIdValue(int value) {
            // Accepts any int without checking it against MsgId; this is the only way to store a
            // number the enum does not list.
            msgId_ = value;
        }
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        private void setMsgId(MsgId value) {
            // Null is rejected before the field is touched, so the previous number is kept when
            // the argument is missing; the constant's number, not the constant, is what gets
            // stored.
            if (value == null) {
                throw new NullPointerException();
            }

            msgId_ = value.getNumber();

        }
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        private void clearMsgId() {

            // Zero is the number of DEFAULT_MSG, which writeTo and getSerializedSize both treat as
            // absent and leave out of the output.
            msgId_ = 0;
        }

        /**
         * Field 2 is length-delimited (wire type 2), so its tag is 2 * 8 + 2 = 18, the value
         * matched in MERGE_FROM_STREAM.
         */
        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        public TestBean getData() {
            // When data is not the active member, the shared empty TestBean comes back instead of
            // null, so an unset field and an empty one look alike here; getMsgDataCase is the way
            // to tell them apart.
            if (msgDataCase_ == 2) {
                return (TestBean) msgData_;
            }
            return TestBean.getDefaultInstance();
        }
        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        private void setData(TestBean value) {
            // Null is refused; to remove the payload use clearData or clearMsgData, which also
            // reset the case.
            if (value == null) {
                throw new NullPointerException();
            }
            msgData_ = value;
            // The case number is set right after the payload so both change in the same call;
            // every reader checks the case before casting msgData_.
            msgDataCase_ = 2;
        }
        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        private void setData(
                TestBean.Builder builderForValue) {
            // The builder is built at call time into a separate message, so later changes to that
            // builder do not reach this field.
            msgData_ = builderForValue.build();
            msgDataCase_ = 2;
        }
        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        private void mergeData(TestBean value) {
            // Merges field by field only when data is already held and is not the shared default;
            // otherwise the incoming value replaces what was stored. Example: held test 5 merged
            // with an incoming TestBean of test 0 and test_bytes of two bytes yields test 5 plus
            // those two bytes, because zero counts as unset in the merge.
            if (msgDataCase_ == 2 &&
                    msgData_ != TestBean.getDefaultInstance()) {
                // The held message is not changed in place: a copy is built from it, the incoming
                // fields are merged in, and the result replaces the reference; buildPartial skips
                // the initialization check, which TestBean never fails anyway.
                msgData_ = TestBean.newBuilder((TestBean) msgData_)
                        .mergeFrom(value).buildPartial();
            } else {
                msgData_ = value;
            }
            msgDataCase_ = 2;
        }
        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        private void clearData() {
            // Has no effect unless data is the active member, so calling it when the oneof is
            // unset leaves the message as it was.
            if (msgDataCase_ == 2) {
                msgDataCase_ = 0;
                msgData_ = null;
            }
        }

        /**
         * Case number of the msg_data oneof: 0 means no member is held, 2 means msgData_ holds a
         * TestBean. Readers cast msgData_ only after checking this, so the two fields must be
         * changed as a pair.
         */
        private int msgDataCase_ = 0;
        /**
         * Typed as Object so one slot can hold whichever oneof member is active; the shown code
         * stores only TestBean values or null in it.
         */
        private Object msgData_;

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields equal to their default are left out, as proto3 encoding expects; a message
            // with msgId_ 0 and no data writes zero bytes.
            if (msgId_ != MsgId.DEFAULT_MSG.getNumber()) {
                output.writeEnum(1, msgId_);
            }
            // A set oneof is written even when the TestBean inside is empty, so presence survives
            // a round trip: such a payload encodes as two bytes, the tag 18 and a length of 0.
            if (msgDataCase_ == 2) {
                output.writeMessage(2, (TestBean) msgData_);
            }
        }

        /**
         * The first call computes the total and caches it in memoizedSerializedSize; -1 marks it
         * as not yet computed, so later calls return the cached figure at once.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Must count exactly what writeTo emits. Example: msgId_ 1 adds one tag byte plus one
            // varint byte, and data holding a 3-byte TestBean adds one tag byte, one length byte
            // and 3 content bytes, 7 bytes in all.
            if (msgId_ != MsgId.DEFAULT_MSG.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, msgId_);
            }
            if (msgDataCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, (TestBean) msgData_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands the input to the library together with DEFAULT_INSTANCE,
         * which supplies the empty target and, through dynamicMethod, the MERGE_FROM_STREAM
         * reader; malformed input surfaces as InvalidProtocolBufferException.
         */
        public static MsgPackage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MsgPackage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MsgPackage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MsgPackage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MsgPackage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MsgPackage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes, so several messages can follow one
         * another on one stream; the plain parseFrom(InputStream) instead reads up to the end of
         * the stream.
         */
        public static MsgPackage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MsgPackage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MsgPackage parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MsgPackage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance; the returned builder copies that instance
         * before its first change, so the shared default itself is not altered.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts empty and merges in every set field of prototype; prototype itself is left as it
         * was.
         */
        public static Builder newBuilder(MsgPackage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code FlutterData.MsgPackage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MsgPackage, Builder> implements
                // @@protoc_insertion_point(builder_implements:FlutterData.MsgPackage)
                MsgPackageOrBuilder {
            // Construct using com.galvirex.health.FlutterData.MsgPackage.newBuilder()
            private Builder() {
                // Passing the default instance makes each new builder start with all fields at
                // their defaults.
                super(DEFAULT_INSTANCE);
            }

            public MsgDataCase
            getMsgDataCase() {
                // Builder getters read the builder's current instance directly and do not copy it.
                return instance.getMsgDataCase();
            }

            public Builder clearMsgData() {
                // copyOnWrite comes before every Builder mutation; it replaces the builder's
                // instance with a private copy when the current one may already have been handed
                // out by build, so a built message keeps its values after later builder calls.
                copyOnWrite();
                instance.clearMsgData();
                return this;
            }


            /**
             * <pre>
             *报文ID
             * </pre>
             *
             * <code>.FlutterData.MsgId msg_id = 1;</code>
             */
            public int getMsgIdValue() {
                // Returns the raw number, including numbers that MsgId has no constant for.
                return instance.getMsgIdValue();
            }
            /**
             * <pre>
             *报文ID
             * </pre>
             *
             * <code>.FlutterData.MsgId msg_id = 1;</code>
             */
            public Builder setMsgIdValue(int value) {
                copyOnWrite();
                // Stores any int unchecked, as the private setter does; reading it back through
                // getMsgId turns an unknown number into UNRECOGNIZED.
                instance.setMsgIdValue(value);
                return this;
            }
            /**
             * <pre>
             *报文ID
             * </pre>
             *
             * <code>.FlutterData.MsgId msg_id = 1;</code>
             */
            public MsgId getMsgId() {
                // Maps an unknown stored number to UNRECOGNIZED, as the message getter does.
                return instance.getMsgId();
            }
            /**
             * <pre>
             *报文ID
             * </pre>
             *
             * <code>.FlutterData.MsgId msg_id = 1;</code>
             */
            public Builder setMsgId(MsgId value) {
                copyOnWrite();
                // A null argument makes the private setter throw NullPointerException after
                // copyOnWrite has run but before the field changes, so the builder's values are
                // unchanged.
                instance.setMsgId(value);
                return this;
            }
            /**
             * <pre>
             *报文ID
             * </pre>
             *
             * <code>.FlutterData.MsgId msg_id = 1;</code>
             */
            public Builder clearMsgId() {
                copyOnWrite();
                // Sets the number back to 0, which is left out when serialized.
                instance.clearMsgId();
                return this;
            }

            /**
             * <code>.FlutterData.TestBean data = 2;</code>
             */
            public TestBean getData() {
                // Returns the shared empty TestBean instead of null when data is not the active
                // member.
                return instance.getData();
            }
            /**
             * <code>.FlutterData.TestBean data = 2;</code>
             */
            public Builder setData(TestBean value) {
                copyOnWrite();
                // Replaces any held TestBean outright; use mergeData to combine field values
                // instead.
                instance.setData(value);
                return this;
            }
            /**
             * <code>.FlutterData.TestBean data = 2;</code>
             */
            public Builder setData(
                    TestBean.Builder builderForValue) {
                copyOnWrite();
                // The given builder is built immediately, so changing it afterwards does not
                // change this builder's data.
                instance.setData(builderForValue);
                return this;
            }
            /**
             * <code>.FlutterData.TestBean data = 2;</code>
             */
            public Builder mergeData(TestBean value) {
                copyOnWrite();
                // Merges into a held non-default TestBean, otherwise stores the value as given;
                // the message-level mergeData shows a worked case.
                instance.mergeData(value);
                return this;
            }
            /**
             * <code>.FlutterData.TestBean data = 2;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                // Clears only when data is the active member; copyOnWrite has run either way.
                instance.clearData();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FlutterData.MsgPackage)
        }

        /**
         * The lite base class sends each operation here as a MethodToInvoke value instead of
         * through separate overrides; arg0 and arg1 carry what that operation needs, such as a
         * visitor and the other message, or an input stream and an extension registry.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with every field at its default, used as the target for
                    // parsing and for builder copies.
                    return new MsgPackage();
                }
                case IS_INITIALIZED: {
                    // Any non-null result means initialized; the message has no required fields,
                    // so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing: the message holds no lists or maps, and the nested
                    // TestBean is replaced, not changed in place, by mergeData.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // VISIT drives field-by-field walks such as merging and comparison.
                    Visitor visitor = (Visitor) arg0;
                    MsgPackage other = (MsgPackage) arg1;
                    // The has-flags are computed as value != 0, so zero counts as unset. During a
                    // merge a non-zero msgId_ in other replaces this one, while a zero in other
                    // leaves this one alone.
                    msgId_ = visitor.visitInt(msgId_ != 0, msgId_,
                            other.msgId_ != 0, other.msgId_);
                    // The oneof is visited according to the other message's case;
                    // visitOneofMessage is told whether this side currently holds data so the
                    // visitor can merge or compare the two TestBeans.
                    switch (other.getMsgDataCase()) {
                        case DATA: {
                            msgData_ = visitor.visitOneofMessage(
                                    msgDataCase_ == 2, msgData_, other.msgData_);
                            break;
                        }
                        case MSGDATA_NOT_SET: {
                            visitor.visitOneofNotSet(msgDataCase_ != 0);
                            break;
                        }
                    }
                    // Only a merge copies the case number across. A case of 0 in other keeps this
                    // message's case, so merging an empty message does not clear data.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        int otherMsgDataCase = other.msgDataCase_;
                        if (otherMsgDataCase != 0) {
                            msgDataCase_ = otherMsgDataCase;
                        }
                    }
                    return this;
                }
                // Reads tags until the input ends or an end-group tag is met; each tag is the
                // field number times 8 plus the wire type.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint); the enum number is
                                // stored raw, whether or not MsgId has a constant for it.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    msgId_ = rawValue;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2. If data is already present,
                                // the newly read TestBean is merged into the held one, so a
                                // message field that occurs more than once on the wire accumulates
                                // as the encoding requires instead of the last one simply winning.
                                case 18: {
                                    TestBean.Builder subBuilder = null;
                                    if (msgDataCase_ == 2) {
                                        subBuilder = ((TestBean) msgData_).toBuilder();
                                    }
                                    msgData_ =
                                            input.readMessage(TestBean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((TestBean) msgData_);
                                        msgData_ = subBuilder.buildPartial();
                                    }
                                    // The case is set only after the nested message has been fully
                                    // read and merged.
                                    msgDataCase_ = 2;
                                    break;
                                }
                                // Fields with any other tag are skipped and not kept; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The partly filled instance is attached to the exception, then
                            // wrapped in RuntimeException because dynamicMethod declares no
                            // checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // with the same message, so both failure kinds carry the partly filled
                            // message the same way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls
                // into this case and returns DEFAULT_INSTANCE; the fallthrough suppression on the
                // method covers this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile field lets the unlocked first
                    // read see a fully built parser, and the second check inside the lock stops
                    // two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MsgPackage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an operation this message does not handle.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:FlutterData.MsgPackage)
        private static final MsgPackage DEFAULT_INSTANCE;
        static {
            // Created once when the class loads and then frozen; it serves as the template for
            // newBuilder, the target type for parsing and the value of getDefaultInstance.
            DEFAULT_INSTANCE = new MsgPackage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MsgPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MsgPackage> PARSER;

        public static com.google.protobuf.Parser<MsgPackage> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by both MsgPackage and its Builder, so read-only code can accept either one.
     */
    public interface MsgPackageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FlutterData.MsgPackage)
            com.google.protobuf.MessageLiteOrBuilder {

        MsgPackage.MsgDataCase getMsgDataCase();

        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        int getMsgIdValue();
        /**
         * <pre>
         *报文ID
         * </pre>
         *
         * <code>.FlutterData.MsgId msg_id = 1;</code>
         */
        MsgId getMsgId();

        /**
         * <code>.FlutterData.TestBean data = 2;</code>
         */
        TestBean getData();
    }
    /**
     * Protobuf type {@code FlutterData.TestBean}
     */
    public  static final class TestBean extends
            com.google.protobuf.GeneratedMessageLite<
                    TestBean, TestBean.Builder> implements
            // @@protoc_insertion_point(message_implements:FlutterData.TestBean)
            TestBeanOrBuilder {
        /**
         * testBytes_ starts as the empty ByteString instead of null, so writeTo and
         * getSerializedSize can call isEmpty on it without a null check.
         */
        private TestBean() {
            test_ = 0;
            testBytes_ = com.google.protobuf.ByteString.EMPTY;
        }
        public static final int TEST_FIELD_NUMBER = 1;
        /**
         * A uint32 held in a signed int: values above 2147483647 read back negative in Java, so
         * 3000000000 appears as -1294967296, while the wire still carries the unsigned value.
         */
        private int test_;
        /**
         * <code>uint32 test = 1;</code>
         */
        public int getTest() {
            // Returns the raw int; Integer.toUnsignedLong recovers the unsigned value when the top
            // bit is set.
            return test_;
        }
        /**
         * <code>uint32 test = 1;</code>
         */
        private void setTest(int value) {

            // No range check is needed, because every int bit pattern is a valid uint32.
            test_ = value;
        }
        /**
         * <code>uint32 test = 1;</code>
         */
        private void clearTest() {

            test_ = 0;
        }

        public static final int TEST_BYTES_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString testBytes_;
        /**
         * <code>bytes test_bytes = 2;</code>
         */
        public com.google.protobuf.ByteString getTestBytes() {
            return testBytes_;
        }
        /**
         * <code>bytes test_bytes = 2;</code>
         */
        private void setTestBytes(com.google.protobuf.ByteString value) {
            // Null is refused; the empty ByteString is how no bytes are expressed.
            if (value == null) {
                throw new NullPointerException();
            }

            // ByteString is immutable, so keeping the reference without copying leaves no path for
            // outside changes.
            testBytes_ = value;
        }
        /**
         * <code>bytes test_bytes = 2;</code>
         */
        private void clearTestBytes() {

            // Takes the default instance's value, which is the empty ByteString set in the
            // constructor.
            testBytes_ = getDefaultInstance().getTestBytes();
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Zero and empty values are left out. Example: test_ 300 writes the tag byte 8
            // followed by the two varint bytes of 300, 3 bytes in all.
            if (test_ != 0) {
                output.writeUInt32(1, test_);
            }
            if (!testBytes_.isEmpty()) {
                output.writeBytes(2, testBytes_);
            }
        }

        /**
         * Counts exactly what writeTo emits. Example: test_ 300 and 5 bytes of test_bytes give 3 +
         * (1 tag + 1 length + 5) = 10 bytes, cached after the first call.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (test_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, test_);
            }
            if (!testBytes_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, testBytes_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The same parsing entry points as MsgPackage, aimed at this type's default instance and
         * its MERGE_FROM_STREAM case.
         */
        public static TestBean parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TestBean parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TestBean parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TestBean parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TestBean parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TestBean parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TestBean parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TestBean parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TestBean parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TestBean parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default, which is copied before the builder's first change.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TestBean prototype) {
            // Merges the prototype's set fields into a fresh builder, leaving the prototype
            // unchanged.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code FlutterData.TestBean}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TestBean, Builder> implements
                // @@protoc_insertion_point(builder_implements:FlutterData.TestBean)
                TestBeanOrBuilder {
            // Construct using com.galvirex.health.FlutterData.TestBean.newBuilder()
            private Builder() {
                // Every new builder starts from the default instance, with test 0 and empty bytes.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 test = 1;</code>
             */
            public int getTest() {
                // Reads the builder's current instance without copying it.
                return instance.getTest();
            }
            /**
             * <code>uint32 test = 1;</code>
             */
            public Builder setTest(int value) {
                // Any int is accepted; a negative int is written as a uint32 above 2147483647.
                copyOnWrite();
                instance.setTest(value);
                return this;
            }
            /**
             * <code>uint32 test = 1;</code>
             */
            public Builder clearTest() {
                copyOnWrite();
                // Back to 0, which is left out when serialized.
                instance.clearTest();
                return this;
            }

            /**
             * <code>bytes test_bytes = 2;</code>
             */
            public com.google.protobuf.ByteString getTestBytes() {
                // Returns the stored ByteString itself; being immutable, it cannot be changed
                // through this reference.
                return instance.getTestBytes();
            }
            /**
             * <code>bytes test_bytes = 2;</code>
             */
            public Builder setTestBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                // A null value throws NullPointerException after copyOnWrite, leaving the bytes
                // unchanged.
                instance.setTestBytes(value);
                return this;
            }
            /**
             * <code>bytes test_bytes = 2;</code>
             */
            public Builder clearTestBytes() {
                copyOnWrite();
                // Resets to the empty ByteString taken from the default instance.
                instance.clearTestBytes();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FlutterData.TestBean)
        }

        /**
         * Same dispatch as MsgPackage.dynamicMethod, for a message with two plain fields and no
         * oneof.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance whose constructor sets test_ to 0 and testBytes_ to the
                    // empty ByteString.
                    return new TestBean();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TestBean other = (TestBean) arg1;
                    // Zero counts as unset, so during a merge only a non-zero test_ in other
                    // replaces this one.
                    test_ = visitor.visitInt(test_ != 0, test_,
                            other.test_ != 0, other.test_);
                    // The has-flags compare the reference against the shared EMPTY constant;
                    // during a merge the other message's bytes replace these only when its flag is
                    // true.
                    testBytes_ = visitor.visitByteString(
                            testBytes_ != com.google.protobuf.ByteString.EMPTY,
                            testBytes_,
                            other.testBytes_ != com.google.protobuf.ByteString.EMPTY,
                            other.testBytes_);
                    // The block is empty because TestBean has no oneof, so a merge needs no case
                    // bookkeeping.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads until tag 0 or an end-group tag, as in MsgPackage.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint; readUInt32 returns the low 32 bits
                                // as an int.
                                case 8: {

                                    test_ = input.readUInt32();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited; the bytes replace any
                                // earlier value, so when the field occurs twice the last
                                // occurrence wins.
                                case 18: {

                                    testBytes_ = input.readBytes();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept; an end-group tag
                                    // ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The partly filled instance travels with the exception, wrapped
                            // because dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O failures become InvalidProtocolBufferException so both failure
                            // kinds are reported alike.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The end of MERGE_FROM_STREAM also falls into this case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked lazy creation as in MsgPackage, locked on this class.
                    if (PARSER == null) {
                        synchronized (TestBean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:FlutterData.TestBean)
        private static final TestBean DEFAULT_INSTANCE;
        static {
            // Frozen once at class load; it is the value getData returns in MsgPackage when data
            // is unset.
            DEFAULT_INSTANCE = new TestBean();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TestBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TestBean> PARSER;

        public static com.google.protobuf.Parser<TestBean> parser() {
            // Resolves through GET_PARSER; MsgPackage uses this parser when it reads field 2.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by both TestBean and its Builder, so read-only code can accept either one.
     */
    public interface TestBeanOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FlutterData.TestBean)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>uint32 test = 1;</code>
         */
        int getTest();

        /**
         * <code>bytes test_bytes = 2;</code>
         */
        com.google.protobuf.ByteString getTestBytes();
    }

    /**
     * Protobuf type {@code FlutterData.ReportDataFlutter}
     */
    public  static final class ReportDataFlutter extends
            com.google.protobuf.GeneratedMessageLite<
                    ReportDataFlutter, ReportDataFlutter.Builder> implements
            // @@protoc_insertion_point(message_implements:FlutterData.ReportDataFlutter)
            ReportDataFlutterOrBuilder {
        /**
         * Every field is set to its default explicitly; brushName_ must start as the empty string
         * because writeTo, getSerializedSize and VISIT call isEmpty on it.
         */
        private ReportDataFlutter() {
            addDataCase_ = 0;
            timestamp_ = 0;
            brushingModel_ = 0;
            brushingPowerLevel_ = 0;
            brushingTime_ = 0;
            brushingRealTime_ = 0;
            brushingTimeScore_ = 0;
            coverageRateScore_ = 0;
            brushingScore_ = 0;
            pressureSensorScore_ = 0;
            brushName_ = "";
            remindCount_ = 0;
        }
        /**
         * Protobuf enum {@code FlutterData.ReportDataFlutter.AddDataCase}
         */
        public enum AddDataCase
                implements com.google.protobuf.Internal.EnumLite {
            ALGORITHM_REPORT(10),
            ADDDATA_NOT_SET(0);
            private final int value;
            private AddDataCase(int value) {
                this.value = value;
            }
            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static AddDataCase valueOf(int value) {
                return forNumber(value);
            }
            /**
             * Any number other than 10 or 0 gives null, so callers must check the result before
             * switching on it.
             */
            public static AddDataCase forNumber(int value) {
                switch (value) {
                    case 10: return ALGORITHM_REPORT;
                    case 0: return ADDDATA_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public AddDataCase
        getAddDataCase() {
            // Reads addDataCase_ directly; the shown code stores only 0 or 10 there.
            return AddDataCase.forNumber(
                    addDataCase_);
        }

        /**
         * Resets the case and the payload together, as clearMsgData does in MsgPackage.
         */
        private void clearAddData() {
            addDataCase_ = 0;
            addData_ = null;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        /**
         * A uint32 held in a signed int; a value above 2147483647 reads back negative here and
         * needs Integer.toUnsignedLong to recover it.
         */
        private int timestamp_;
        /**
         * <code>uint32 timestamp = 1;</code>
         */
        public int getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>uint32 timestamp = 1;</code>
         */
        private void setTimestamp(int value) {

            timestamp_ = value;
        }
        /**
         * <code>uint32 timestamp = 1;</code>
         */
        private void clearTimestamp() {

            timestamp_ = 0;
        }

        public static final int BRUSHING_MODEL_FIELD_NUMBER = 2;
        /**
         * Holds the raw number of a BleData.BrushingModel value, so a number that enum has no
         * constant for still survives a parse and is written back unchanged.
         */
        private int brushingModel_;
        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        public int getBrushingModelValue() {
            return brushingModel_;
        }
        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        public BleData.BrushingModel getBrushingModel() {
            // A number BrushingModel.forNumber does not know is reported as UNRECOGNIZED, while
            // getBrushingModelValue still returns the number itself.
            BleData.BrushingModel result = BleData.BrushingModel.forNumber(brushingModel_);
            return result == null ? BleData.BrushingModel.UNRECOGNIZED : result;
        }

        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        private void setBrushingModelValue(int value) {
            // Accepts any int without checking it against BleData.BrushingModel.
            brushingModel_ = value;
        }
        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        private void setBrushingModel(BleData.BrushingModel value) {
            // Null is refused before the field changes; the constant's number is what gets stored.
            if (value == null) {
                throw new NullPointerException();
            }

            brushingModel_ = value.getNumber();

        }
        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        private void clearBrushingModel() {

            // Stores 0; writeTo leaves this field out only when it equals the number of
            // MODE_RESERVE.
            brushingModel_ = 0;
        }

        public static final int BRUSHING_POWER_LEVEL_FIELD_NUMBER = 3;
        /**
         * Like the other uint32 fields, stored as a signed int and left out of the output when
         * zero.
         */
        private int brushingPowerLevel_;
        /**
         * <code>uint32 brushing_power_level = 3;</code>
         */
        public int getBrushingPowerLevel() {
            return brushingPowerLevel_;
        }
        /**
         * <code>uint32 brushing_power_level = 3;</code>
         */
        private void setBrushingPowerLevel(int value) {

            brushingPowerLevel_ = value;
        }
        /**
         * <code>uint32 brushing_power_level = 3;</code>
         */
        private void clearBrushingPowerLevel() {

            brushingPowerLevel_ = 0;
        }

        /**
         * No code here ties brushing_time to brushing_real_time or checks any score against a
         * range; each value is stored, serialized and merged on its own.
         */
        public static final int BRUSHING_TIME_FIELD_NUMBER = 4;
        private int brushingTime_;
        /**
         * <code>uint32 brushing_time = 4;</code>
         */
        public int getBrushingTime() {
            return brushingTime_;
        }
        /**
         * <code>uint32 brushing_time = 4;</code>
         */
        private void setBrushingTime(int value) {

            brushingTime_ = value;
        }
        /**
         * <code>uint32 brushing_time = 4;</code>
         */
        private void clearBrushingTime() {

            brushingTime_ = 0;
        }

        public static final int BRUSHING_REAL_TIME_FIELD_NUMBER = 5;
        private int brushingRealTime_;
        /**
         * <code>uint32 brushing_real_time = 5;</code>
         */
        public int getBrushingRealTime() {
            return brushingRealTime_;
        }
        /**
         * <code>uint32 brushing_real_time = 5;</code>
         */
        private void setBrushingRealTime(int value) {

            brushingRealTime_ = value;
        }
        /**
         * <code>uint32 brushing_real_time = 5;</code>
         */
        private void clearBrushingRealTime() {

            brushingRealTime_ = 0;
        }

        public static final int BRUSHING_TIME_SCORE_FIELD_NUMBER = 6;
        /**
         * Any int is accepted; nothing limits this or the other score fields to a range.
         */
        private int brushingTimeScore_;
        /**
         * <code>uint32 brushing_time_score = 6;</code>
         */
        public int getBrushingTimeScore() {
            return brushingTimeScore_;
        }
        /**
         * <code>uint32 brushing_time_score = 6;</code>
         */
        private void setBrushingTimeScore(int value) {

            brushingTimeScore_ = value;
        }
        /**
         * <code>uint32 brushing_time_score = 6;</code>
         */
        private void clearBrushingTimeScore() {

            brushingTimeScore_ = 0;
        }

        public static final int COVERAGE_RATE_SCORE_FIELD_NUMBER = 7;
        private int coverageRateScore_;
        /**
         * <code>uint32 coverage_rate_score = 7;</code>
         */
        public int getCoverageRateScore() {
            return coverageRateScore_;
        }
        /**
         * <code>uint32 coverage_rate_score = 7;</code>
         */
        private void setCoverageRateScore(int value) {

            coverageRateScore_ = value;
        }
        /**
         * <code>uint32 coverage_rate_score = 7;</code>
         */
        private void clearCoverageRateScore() {

            coverageRateScore_ = 0;
        }

        public static final int BRUSHING_SCORE_FIELD_NUMBER = 8;
        private int brushingScore_;
        /**
         * <code>uint32 brushing_score = 8;</code>
         */
        public int getBrushingScore() {
            return brushingScore_;
        }
        /**
         * <code>uint32 brushing_score = 8;</code>
         */
        private void setBrushingScore(int value) {

            brushingScore_ = value;
        }
        /**
         * <code>uint32 brushing_score = 8;</code>
         */
        private void clearBrushingScore() {

            brushingScore_ = 0;
        }

        public static final int PRESSURE_SENSOR_SCORE_FIELD_NUMBER = 9;
        /**
         * Zero is left out of the output and counts as unset in a merge, so a real score of 0
         * cannot overwrite a non-zero one during mergeFrom.
         */
        private int pressureSensorScore_;
        /**
         * <pre>
         * 压力分
         * </pre>
         *
         * <code>uint32 pressure_sensor_score = 9;</code>
         */
        public int getPressureSensorScore() {
            return pressureSensorScore_;
        }
        /**
         * <pre>
         * 压力分
         * </pre>
         *
         * <code>uint32 pressure_sensor_score = 9;</code>
         */
        private void setPressureSensorScore(int value) {

            pressureSensorScore_ = value;
        }
        /**
         * <pre>
         * 压力分
         * </pre>
         *
         * <code>uint32 pressure_sensor_score = 9;</code>
         */
        private void clearPressureSensorScore() {

            pressureSensorScore_ = 0;
        }

        /**
         * Field 10 is length-delimited, so its tag is 10 * 8 + 2 = 82, the value matched in
         * MERGE_FROM_STREAM.
         */
        public static final int ALGORITHM_REPORT_FIELD_NUMBER = 10;
        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        public BleData.AlgorithmReport getAlgorithmReport() {
            // When algorithm_report is not the active member, the shared default AlgorithmReport
            // comes back instead of null; getAddDataCase tells unset and empty apart.
            if (addDataCase_ == 10) {
                return (BleData.AlgorithmReport) addData_;
            }
            return BleData.AlgorithmReport.getDefaultInstance();
        }
        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        private void setAlgorithmReport(BleData.AlgorithmReport value) {
            // Null is refused; clearAlgorithmReport or clearAddData remove the payload.
            if (value == null) {
                throw new NullPointerException();
            }
            addData_ = value;
            // The case is set right after the payload so both change in the same call.
            addDataCase_ = 10;
        }
        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        private void setAlgorithmReport(
                BleData.AlgorithmReport.Builder builderForValue) {
            // The builder is built at call time, so later changes to it do not reach this field.
            addData_ = builderForValue.build();
            addDataCase_ = 10;
        }
        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        private void mergeAlgorithmReport(BleData.AlgorithmReport value) {
            // Merges only into a held, non-default AlgorithmReport; otherwise the value replaces
            // whatever was stored.
            if (addDataCase_ == 10 &&
                    addData_ != BleData.AlgorithmReport.getDefaultInstance()) {
                // A copy of the held report takes the incoming fields and then replaces the
                // reference, leaving the old report object unchanged.
                addData_ = BleData.AlgorithmReport.newBuilder((BleData.AlgorithmReport) addData_)
                        .mergeFrom(value).buildPartial();
            } else {
                addData_ = value;
            }
            addDataCase_ = 10;
        }
        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        private void clearAlgorithmReport() {
            // Has no effect unless algorithm_report is the active member.
            if (addDataCase_ == 10) {
                addDataCase_ = 0;
                addData_ = null;
            }
        }

        /**
         * Field 100 pushes the tag above 127, so its varint takes two bytes instead of one.
         */
        public static final int BRUSH_NAME_FIELD_NUMBER = 100;
        /**
         * Stored decoded as a String; the UTF-8 form is produced only when bytes are asked for or
         * written.
         */
        private String brushName_;
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        public String getBrushName() {
            return brushName_;
        }
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        public com.google.protobuf.ByteString
        getBrushNameBytes() {
            // Encodes the string on every call and returns a new ByteString each time, so repeated
            // callers pay for the encoding again.
            return com.google.protobuf.ByteString.copyFromUtf8(brushName_);
        }
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        private void setBrushName(
                String value) {
            // Null is refused; the empty string is how no name is expressed, and it is left out of
            // the output.
            if (value == null) {
                throw new NullPointerException();
            }

            brushName_ = value;
        }
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        private void clearBrushName() {

            // Takes the default instance's value, the empty string set in the constructor.
            brushName_ = getDefaultInstance().getBrushName();
        }
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        private void setBrushNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 make this check throw before decoding, so the stored
            // string always decodes from the given bytes exactly.
            checkByteStringIsUtf8(value);

            brushName_ = value.toStringUtf8();
        }

        public static final int REMIND_COUNT_FIELD_NUMBER = 101;
        /**
         * Another uint32 held in a signed int; field 101 also needs a two-byte tag.
         */
        private int remindCount_;
        /**
         * <pre>
         * 提醒次数
         * </pre>
         *
         * <code>uint32 remind_count = 101;</code>
         */
        public int getRemindCount() {
            return remindCount_;
        }
        /**
         * <pre>
         * 提醒次数
         * </pre>
         *
         * <code>uint32 remind_count = 101;</code>
         */
        private void setRemindCount(int value) {

            remindCount_ = value;
        }
        /**
         * <pre>
         * 提醒次数
         * </pre>
         *
         * <code>uint32 remind_count = 101;</code>
         */
        private void clearRemindCount() {

            remindCount_ = 0;
        }

        /**
         * Case number of the add_data oneof: 0 means nothing held, 10 means addData_ holds a
         * BleData.AlgorithmReport; readers cast only after checking it.
         */
        private int addDataCase_ = 0;
        /**
         * Object so one slot can hold whichever oneof member is active.
         */
        private Object addData_;

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in field-number order and left out when at their default.
            if (timestamp_ != 0) {
                output.writeUInt32(1, timestamp_);
            }
            // brushing_model is compared with the number of MODE_RESERVE instead of a literal 0,
            // so only that value is left out.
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
            // A set oneof is written even when the report inside is empty, so presence survives a
            // round trip.
            if (addDataCase_ == 10) {
                output.writeMessage(10, (BleData.AlgorithmReport) addData_);
            }
            // getBrushName returns the stored string, and writeString encodes it as UTF-8 with a
            // length prefix.
            if (!brushName_.isEmpty()) {
                output.writeString(100, getBrushName());
            }
            // Written last because 101 is the highest field number.
            if (remindCount_ != 0) {
                output.writeUInt32(101, remindCount_);
            }
        }

        /**
         * Caches the total after the first call, with -1 marking not yet computed. Example:
         * timestamp_ 100, brush_name "abc" and remind_count 3 give 2 + (2 tag + 1 length + 3) + (2
         * tag + 1) = 11 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (timestamp_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, timestamp_);
            }
            // Uses the same MODE_RESERVE comparison as writeTo so the two agree byte for byte.
            if (brushingModel_ != BleData.BrushingModel.MODE_RESERVE.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, brushingModel_);
            }
            if (brushingPowerLevel_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, brushingPowerLevel_);
            }
            if (brushingTime_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, brushingTime_);
            }
            if (brushingRealTime_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, brushingRealTime_);
            }
            if (brushingTimeScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, brushingTimeScore_);
            }
            if (coverageRateScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(7, coverageRateScore_);
            }
            if (brushingScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(8, brushingScore_);
            }
            if (pressureSensorScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(9, pressureSensorScore_);
            }
            if (addDataCase_ == 10) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, (BleData.AlgorithmReport) addData_);
            }
            // computeStringSize counts the UTF-8 length, which can exceed the character count for
            // non-ASCII names.
            if (!brushName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(100, getBrushName());
            }
            if (remindCount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(101, remindCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same parsing entry points as the other messages, aimed at this type's default instance.
         */
        public static ReportDataFlutter parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReportDataFlutter parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReportDataFlutter parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReportDataFlutter parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReportDataFlutter parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReportDataFlutter parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first, so several reports can sit back to back on one stream.
         */
        public static ReportDataFlutter parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ReportDataFlutter parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReportDataFlutter parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReportDataFlutter parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default, copied before the builder's first change.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ReportDataFlutter prototype) {
            // Merges the prototype's set fields into a fresh builder, leaving the prototype
            // unchanged.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code FlutterData.ReportDataFlutter}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ReportDataFlutter, Builder> implements
                // @@protoc_insertion_point(builder_implements:FlutterData.ReportDataFlutter)
                ReportDataFlutterOrBuilder {
            // Construct using com.galvirex.health.FlutterData.ReportDataFlutter.newBuilder()
            private Builder() {
                // Each builder starts with all fields at their defaults and no add_data member
                // set.
                super(DEFAULT_INSTANCE);
            }

            public AddDataCase
            getAddDataCase() {
                // Reads the builder's current instance without copying it.
                return instance.getAddDataCase();
            }

            public Builder clearAddData() {
                // Clears whichever add_data member is held, after copyOnWrite.
                copyOnWrite();
                instance.clearAddData();
                return this;
            }


            /**
             * <code>uint32 timestamp = 1;</code>
             */
            public int getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>uint32 timestamp = 1;</code>
             */
            public Builder setTimestamp(int value) {
                // Any int is accepted, including bit patterns that stand for uint32 values above
                // 2147483647.
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>uint32 timestamp = 1;</code>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <code>.BrushingModel brushing_model = 2;</code>
             */
            public int getBrushingModelValue() {
                return instance.getBrushingModelValue();
            }
            /**
             * <code>.BrushingModel brushing_model = 2;</code>
             */
            public Builder setBrushingModelValue(int value) {
                copyOnWrite();
                // Stores any number, known to BleData.BrushingModel or not.
                instance.setBrushingModelValue(value);
                return this;
            }
            /**
             * <code>.BrushingModel brushing_model = 2;</code>
             */
            public BleData.BrushingModel getBrushingModel() {
                return instance.getBrushingModel();
            }
            /**
             * <code>.BrushingModel brushing_model = 2;</code>
             */
            public Builder setBrushingModel(BleData.BrushingModel value) {
                copyOnWrite();
                // A null value throws after copyOnWrite, leaving the stored number unchanged.
                instance.setBrushingModel(value);
                return this;
            }
            /**
             * <code>.BrushingModel brushing_model = 2;</code>
             */
            public Builder clearBrushingModel() {
                copyOnWrite();
                instance.clearBrushingModel();
                return this;
            }

            /**
             * <code>uint32 brushing_power_level = 3;</code>
             */
            public int getBrushingPowerLevel() {
                return instance.getBrushingPowerLevel();
            }
            /**
             * <code>uint32 brushing_power_level = 3;</code>
             */
            public Builder setBrushingPowerLevel(int value) {
                copyOnWrite();
                // As with the other uint32 setters, no range is checked.
                instance.setBrushingPowerLevel(value);
                return this;
            }
            /**
             * <code>uint32 brushing_power_level = 3;</code>
             */
            public Builder clearBrushingPowerLevel() {
                copyOnWrite();
                instance.clearBrushingPowerLevel();
                return this;
            }

            /**
             * <code>uint32 brushing_time = 4;</code>
             */
            public int getBrushingTime() {
                return instance.getBrushingTime();
            }
            /**
             * <code>uint32 brushing_time = 4;</code>
             */
            public Builder setBrushingTime(int value) {
                copyOnWrite();
                instance.setBrushingTime(value);
                return this;
            }
            /**
             * <code>uint32 brushing_time = 4;</code>
             */
            public Builder clearBrushingTime() {
                copyOnWrite();
                instance.clearBrushingTime();
                return this;
            }

            /**
             * <code>uint32 brushing_real_time = 5;</code>
             */
            public int getBrushingRealTime() {
                return instance.getBrushingRealTime();
            }
            /**
             * <code>uint32 brushing_real_time = 5;</code>
             */
            public Builder setBrushingRealTime(int value) {
                copyOnWrite();
                instance.setBrushingRealTime(value);
                return this;
            }
            /**
             * <code>uint32 brushing_real_time = 5;</code>
             */
            public Builder clearBrushingRealTime() {
                copyOnWrite();
                instance.clearBrushingRealTime();
                return this;
            }

            /**
             * <code>uint32 brushing_time_score = 6;</code>
             */
            public int getBrushingTimeScore() {
                return instance.getBrushingTimeScore();
            }
            /**
             * <code>uint32 brushing_time_score = 6;</code>
             */
            public Builder setBrushingTimeScore(int value) {
                copyOnWrite();
                instance.setBrushingTimeScore(value);
                return this;
            }
            /**
             * <code>uint32 brushing_time_score = 6;</code>
             */
            public Builder clearBrushingTimeScore() {
                copyOnWrite();
                instance.clearBrushingTimeScore();
                return this;
            }

            /**
             * <code>uint32 coverage_rate_score = 7;</code>
             */
            public int getCoverageRateScore() {
                return instance.getCoverageRateScore();
            }
            /**
             * <code>uint32 coverage_rate_score = 7;</code>
             */
            public Builder setCoverageRateScore(int value) {
                copyOnWrite();
                instance.setCoverageRateScore(value);
                return this;
            }
            /**
             * <code>uint32 coverage_rate_score = 7;</code>
             */
            public Builder clearCoverageRateScore() {
                copyOnWrite();
                instance.clearCoverageRateScore();
                return this;
            }

            /**
             * <code>uint32 brushing_score = 8;</code>
             */
            public int getBrushingScore() {
                return instance.getBrushingScore();
            }
            /**
             * <code>uint32 brushing_score = 8;</code>
             */
            public Builder setBrushingScore(int value) {
                copyOnWrite();
                instance.setBrushingScore(value);
                return this;
            }
            /**
             * <code>uint32 brushing_score = 8;</code>
             */
            public Builder clearBrushingScore() {
                copyOnWrite();
                instance.clearBrushingScore();
                return this;
            }

            /**
             * <pre>
             * 压力分
             * </pre>
             *
             * <code>uint32 pressure_sensor_score = 9;</code>
             */
            public int getPressureSensorScore() {
                return instance.getPressureSensorScore();
            }
            /**
             * <pre>
             * 压力分
             * </pre>
             *
             * <code>uint32 pressure_sensor_score = 9;</code>
             */
            public Builder setPressureSensorScore(int value) {
                copyOnWrite();
                // Any int is stored as given; see the note on the field about zero during merges.
                instance.setPressureSensorScore(value);
                return this;
            }
            /**
             * <pre>
             * 压力分
             * </pre>
             *
             * <code>uint32 pressure_sensor_score = 9;</code>
             */
            public Builder clearPressureSensorScore() {
                copyOnWrite();
                instance.clearPressureSensorScore();
                return this;
            }

            /**
             * <code>.AlgorithmReport algorithm_report = 10;</code>
             */
            public BleData.AlgorithmReport getAlgorithmReport() {
                return instance.getAlgorithmReport();
            }
            /**
             * <code>.AlgorithmReport algorithm_report = 10;</code>
             */
            public Builder setAlgorithmReport(BleData.AlgorithmReport value) {
                copyOnWrite();
                // Replaces any held report outright; use mergeAlgorithmReport to combine field
                // values.
                instance.setAlgorithmReport(value);
                return this;
            }
            /**
             * <code>.AlgorithmReport algorithm_report = 10;</code>
             */
            public Builder setAlgorithmReport(
                    BleData.AlgorithmReport.Builder builderForValue) {
                copyOnWrite();
                // The given builder is built now, so later changes to it do not reach this field.
                instance.setAlgorithmReport(builderForValue);
                return this;
            }
            /**
             * <code>.AlgorithmReport algorithm_report = 10;</code>
             */
            public Builder mergeAlgorithmReport(BleData.AlgorithmReport value) {
                copyOnWrite();
                // Merges into a held non-default report, otherwise stores the value as given.
                instance.mergeAlgorithmReport(value);
                return this;
            }
            /**
             * <code>.AlgorithmReport algorithm_report = 10;</code>
             */
            public Builder clearAlgorithmReport() {
                copyOnWrite();
                // Clears only when algorithm_report is the active member.
                instance.clearAlgorithmReport();
                return this;
            }

            /**
             * <pre>
             * 刷头名称
             * </pre>
             *
             * <code>string brush_name = 100;</code>
             */
            public String getBrushName() {
                return instance.getBrushName();
            }
            /**
             * <pre>
             * 刷头名称
             * </pre>
             *
             * <code>string brush_name = 100;</code>
             */
            public com.google.protobuf.ByteString
            getBrushNameBytes() {
                // Encodes afresh on each call, like the message-level method.
                return instance.getBrushNameBytes();
            }
            /**
             * <pre>
             * 刷头名称
             * </pre>
             *
             * <code>string brush_name = 100;</code>
             */
            public Builder setBrushName(
                    String value) {
                copyOnWrite();
                // A null value throws NullPointerException after copyOnWrite, leaving the name
                // unchanged.
                instance.setBrushName(value);
                return this;
            }
            /**
             * <pre>
             * 刷头名称
             * </pre>
             *
             * <code>string brush_name = 100;</code>
             */
            public Builder clearBrushName() {
                copyOnWrite();
                instance.clearBrushName();
                return this;
            }
            /**
             * <pre>
             * 刷头名称
             * </pre>
             *
             * <code>string brush_name = 100;</code>
             */
            public Builder setBrushNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Bytes that are not valid UTF-8 make the private setter throw before the name
                // changes.
                instance.setBrushNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * 提醒次数
             * </pre>
             *
             * <code>uint32 remind_count = 101;</code>
             */
            public int getRemindCount() {
                return instance.getRemindCount();
            }
            /**
             * <pre>
             * 提醒次数
             * </pre>
             *
             * <code>uint32 remind_count = 101;</code>
             */
            public Builder setRemindCount(int value) {
                copyOnWrite();
                // Any int is stored as given and left out of the output when zero.
                instance.setRemindCount(value);
                return this;
            }
            /**
             * <pre>
             * 提醒次数
             * </pre>
             *
             * <code>uint32 remind_count = 101;</code>
             */
            public Builder clearRemindCount() {
                copyOnWrite();
                instance.clearRemindCount();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FlutterData.ReportDataFlutter)
        }

        /**
         * Same dispatch as the other messages, here over eleven plain fields and the add_data
         * oneof.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance whose constructor puts every field at its default,
                    // including the empty brush name.
                    return new ReportDataFlutter();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReportDataFlutter other = (ReportDataFlutter) arg1;
                    // Each visitInt has-flag is value != 0, so during a merge a zero in other
                    // never replaces a non-zero value here.
                    timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
                            other.timestamp_ != 0, other.timestamp_);
                    // The has-flag for brushing_model is likewise value != 0.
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
                    // An empty brush name counts as unset, so during a merge an empty name in
                    // other keeps this one.
                    brushName_ = visitor.visitString(!brushName_.isEmpty(), brushName_,
                            !other.brushName_.isEmpty(), other.brushName_);
                    remindCount_ = visitor.visitInt(remindCount_ != 0, remindCount_,
                            other.remindCount_ != 0, other.remindCount_);
                    // Visited according to the other message's case, passing whether this side
                    // holds a report so the visitor can merge or compare the two.
                    switch (other.getAddDataCase()) {
                        case ALGORITHM_REPORT: {
                            addData_ = visitor.visitOneofMessage(
                                    addDataCase_ == 10, addData_, other.addData_);
                            break;
                        }
                        case ADDDATA_NOT_SET: {
                            visitor.visitOneofNotSet(addDataCase_ != 0);
                            break;
                        }
                    }
                    // Only a merge copies the case number; a case of 0 in other keeps this
                    // message's case.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        int otherAddDataCase = other.addDataCase_;
                        if (otherAddDataCase != 0) {
                            addDataCase_ = otherAddDataCase;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads until tag 0 or an end-group tag; each tag is the field number times 8
                    // plus the wire type.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {

                                    // Tag 8 is field 1 as a varint; later occurrences overwrite
                                    // earlier ones.
                                    timestamp_ = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    // Tag 16 is field 2 as a varint; the enum number is stored
                                    // raw.
                                    int rawValue = input.readEnum();

                                    brushingModel_ = rawValue;
                                    break;
                                }
                                case 24: {

                                    // Tags 24 through 72 are fields 3 to 9 as varints, each field
                                    // number times 8.
                                    brushingPowerLevel_ = input.readUInt32();
                                    break;
                                }
                                case 32: {

                                    brushingTime_ = input.readUInt32();
                                    break;
                                }
                                case 40: {

                                    brushingRealTime_ = input.readUInt32();
                                    break;
                                }
                                case 48: {

                                    brushingTimeScore_ = input.readUInt32();
                                    break;
                                }
                                case 56: {

                                    coverageRateScore_ = input.readUInt32();
                                    break;
                                }
                                case 64: {

                                    brushingScore_ = input.readUInt32();
                                    break;
                                }
                                case 72: {

                                    pressureSensorScore_ = input.readUInt32();
                                    break;
                                }
                                case 82: {
                                    // Tag 82 is field 10, length-delimited; an already held report
                                    // is merged with the newly read one so repeated occurrences
                                    // accumulate.
                                    BleData.AlgorithmReport.Builder subBuilder = null;
                                    if (addDataCase_ == 10) {
                                        subBuilder = ((BleData.AlgorithmReport) addData_).toBuilder();
                                    }
                                    addData_ =
                                            input.readMessage(BleData.AlgorithmReport.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BleData.AlgorithmReport) addData_);
                                        addData_ = subBuilder.buildPartial();
                                    }
                                    addDataCase_ = 10;
                                    break;
                                }
                                case 802: {
                                    // Tag 802 is 100 * 8 + 2; readStringRequireUtf8 rejects
                                    // invalid UTF-8, the same rule setBrushNameBytes enforces.
                                    String s = input.readStringRequireUtf8();

                                    brushName_ = s;
                                    break;
                                }
                                case 808: {

                                    // Tag 808 is 101 * 8 + 0, a varint.
                                    remindCount_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept; an end-group tag
                                    // ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The partly filled report travels with the exception, wrapped because
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O failures become InvalidProtocolBufferException so both failure
                            // kinds are reported alike.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The end of MERGE_FROM_STREAM falls into this case as well.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked lazy creation, locked on this class.
                    if (PARSER == null) {
                        synchronized (ReportDataFlutter.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:FlutterData.ReportDataFlutter)
        private static final ReportDataFlutter DEFAULT_INSTANCE;
        static {
            // Frozen once at class load and shared by builders, parsers and getDefaultInstance.
            DEFAULT_INSTANCE = new ReportDataFlutter();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReportDataFlutter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ReportDataFlutter> PARSER;

        public static com.google.protobuf.Parser<ReportDataFlutter> parser() {
            // Resolves through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by both ReportDataFlutter and its Builder, so read-only code can accept either
     * one.
     */
    public interface ReportDataFlutterOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FlutterData.ReportDataFlutter)
            com.google.protobuf.MessageLiteOrBuilder {

        ReportDataFlutter.AddDataCase getAddDataCase();

        /**
         * <code>uint32 timestamp = 1;</code>
         */
        int getTimestamp();

        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        int getBrushingModelValue();
        /**
         * <code>.BrushingModel brushing_model = 2;</code>
         */
        BleData.BrushingModel getBrushingModel();

        /**
         * <code>uint32 brushing_power_level = 3;</code>
         */
        int getBrushingPowerLevel();

        /**
         * <code>uint32 brushing_time = 4;</code>
         */
        int getBrushingTime();

        /**
         * <code>uint32 brushing_real_time = 5;</code>
         */
        int getBrushingRealTime();

        /**
         * <code>uint32 brushing_time_score = 6;</code>
         */
        int getBrushingTimeScore();

        /**
         * <code>uint32 coverage_rate_score = 7;</code>
         */
        int getCoverageRateScore();

        /**
         * <code>uint32 brushing_score = 8;</code>
         */
        int getBrushingScore();

        /**
         * <pre>
         * 压力分
         * </pre>
         *
         * <code>uint32 pressure_sensor_score = 9;</code>
         */
        int getPressureSensorScore();

        /**
         * <code>.AlgorithmReport algorithm_report = 10;</code>
         */
        BleData.AlgorithmReport getAlgorithmReport();

        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        String getBrushName();
        /**
         * <pre>
         * 刷头名称
         * </pre>
         *
         * <code>string brush_name = 100;</code>
         */
        com.google.protobuf.ByteString
        getBrushNameBytes();

        /**
         * <pre>
         * 提醒次数
         * </pre>
         *
         * <code>uint32 remind_count = 101;</code>
         */
        int getRemindCount();
    }
    /**
     * Protobuf enum {@code FlutterData.MsgId}
     */
    public enum MsgId
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *default.
         * </pre>
         *
         * <code>DEFAULT_MSG = 0;</code>
         */
        DEFAULT_MSG(0),
        /**
         * <code>TEST = 1;</code>
         */
        TEST(1),
        /**
         * Returned only by getMsgId for a stored number forNumber does not know; forNumber(-1)
         * itself gives null, not this constant.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *default.
         * </pre>
         *
         * <code>DEFAULT_MSG = 0;</code>
         */
        public static final int DEFAULT_MSG_VALUE = 0;
        /**
         * <code>TEST = 1;</code>
         */
        public static final int TEST_VALUE = 1;


        /**
         * Returns the number passed to the constructor, which is what setMsgId stores.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MsgId valueOf(int value) {
            // Kept as an alias with the same result as forNumber.
            return forNumber(value);
        }

        /**
         * Only 0 and 1 map to constants; every other number, including -1, gives null.
         */
        public static MsgId forNumber(int value) {
            switch (value) {
                case 0: return DEFAULT_MSG;
                case 1: return TEST;
                default: return null;
            }
        }

        /**
         * Exposes the shared lookup object below for library code that resolves numbers
         * generically.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<MsgId>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MsgId> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MsgId>() {
                    public MsgId findValueByNumber(int number) {
                        // Delegates to forNumber, so unknown numbers give null here too.
                        return MsgId.forNumber(number);
                    }
                };

        private final int value;

        private MsgId(int value) {
            // Each constant keeps its wire number in the value field, read back by getNumber.
            this.value = value;
        }
    }


    // @@protoc_insertion_point(outer_class_scope)
}
