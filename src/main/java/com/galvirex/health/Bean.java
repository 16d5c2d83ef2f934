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
import java.util.Objects;

/**
 * Holder for the generated protobuf-lite message types. It is never instantiated and only groups
 * UserRegister and its OrBuilder interface.
 */
public final class Bean {
  private Bean() {
  }
  /**
   * Does nothing because this holder declares no extensions. Callers may pass any registry,
   * including an empty one.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code com.galvirex.health.UserRegister}
   */
  public  static final class UserRegister extends
      GeneratedMessageLite<
          UserRegister, UserRegister.Builder> implements
      UserRegisterOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty() on them. An empty string is also the proto3 default, so a new message serializes
     * to zero bytes.
     */
    private UserRegister() {
      registrationId_ = "";
      loginType_ = "";
      fastToken_ = "";
    }
    public static final int REGISTRATION_ID_FIELD_NUMBER = 1;
    private String registrationId_;
    /**
     * <code>string registration_id = 1;</code>
     * @return The registrationId.
     */
    @Override
    public String getRegistrationId() {
      return registrationId_;
    }
    /**
     * <code>string registration_id = 1;</code>
     * @return The bytes for registrationId.
     */
    @Override
    public ByteString
        getRegistrationIdBytes() {
      // Encodes to UTF-8 again on every call, so the result is not cached.
      return ByteString.copyFromUtf8(registrationId_);
    }
    /**
     * <code>string registration_id = 1;</code>
     * @param value The registrationId to set.
     */
    private void setRegistrationId(
        String value) {
      // Null is rejected here because a null field would throw later inside writeTo or
      // getSerializedSize.
      Objects.requireNonNull(value);

      registrationId_ = value;
    }
    /**
     * <code>string registration_id = 1;</code>
     */
    private void clearRegistrationId() {

      // The default instance holds "", so clearing makes the field a default and it is left out of
      // the output.
      registrationId_ = getDefaultInstance().getRegistrationId();
    }
    /**
     * <code>string registration_id = 1;</code>
     * @param value The bytes for registrationId to set.
     */
    private void setRegistrationIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects invalid UTF-8 before decoding, so a string field only ever holds text that parse
      // would also accept through readStringRequireUtf8.
      checkByteStringIsUtf8(value);

      registrationId_ = value.toStringUtf8();
    }

    public static final int LOGIN_TYPE_FIELD_NUMBER = 2;
    private String loginType_;
    /**
     * <code>string loginType = 2;</code>
     * @return The loginType.
     */
    @Override
    public String getLoginType() {
      return loginType_;
    }
    /**
     * <code>string loginType = 2;</code>
     * @return The bytes for loginType.
     */
    @Override
    public ByteString
        getLoginTypeBytes() {
      return ByteString.copyFromUtf8(loginType_);
    }
    /**
     * <code>string loginType = 2;</code>
     * @param value The loginType to set.
     */
    private void setLoginType(
        String value) {
      Objects.requireNonNull(value);

      loginType_ = value;
    }
    /**
     * <code>string loginType = 2;</code>
     */
    private void clearLoginType() {

      loginType_ = getDefaultInstance().getLoginType();
    }
    /**
     * <code>string loginType = 2;</code>
     * @param value The bytes for loginType to set.
     */
    private void setLoginTypeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      loginType_ = value.toStringUtf8();
    }

    public static final int FAST_TOKEN_FIELD_NUMBER = 3;
    private String fastToken_;
    /**
     * <code>string fast_token = 3;</code>
     * @return The fastToken.
     */
    @Override
    public String getFastToken() {
      return fastToken_;
    }
    /**
     * <code>string fast_token = 3;</code>
     * @return The bytes for fastToken.
     */
    @Override
    public ByteString
        getFastTokenBytes() {
      return ByteString.copyFromUtf8(fastToken_);
    }
    /**
     * <code>string fast_token = 3;</code>
     * @param value The fastToken to set.
     */
    private void setFastToken(
        String value) {
      Objects.requireNonNull(value);

      fastToken_ = value;
    }
    /**
     * <code>string fast_token = 3;</code>
     */
    private void clearFastToken() {

      fastToken_ = getDefaultInstance().getFastToken();
    }
    /**
     * <code>string fast_token = 3;</code>
     * @param value The bytes for fastToken to set.
     */
    private void setFastTokenBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);

      fastToken_ = value.toStringUtf8();
    }

    public static final int REG_FIELD_NUMBER = 4;
    private boolean reg_;
    /**
     * <pre>
     *true:注册用户 false： 登录成功
     * </pre>
     *
     * <code>bool reg = 4;</code>
     * @return The reg.
     */
    @Override
    public boolean getReg() {
      return reg_;
    }
    /**
     * <pre>
     *true:注册用户 false： 登录成功
     * </pre>
     *
     * <code>bool reg = 4;</code>
     * @param value The reg to set.
     */
    private void setReg(boolean value) {

      reg_ = value;
    }
    /**
     * <pre>
     *true:注册用户 false： 登录成功
     * </pre>
     *
     * <code>bool reg = 4;</code>
     */
    private void clearReg() {

      // False is the proto3 default, so a cleared reg is not written.
      reg_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields at their default ("" or false) are skipped, so an empty string and an absent field
      // read back the same. Fields are written in field-number order, and each condition must
      // match getSerializedSize or the declared length will not equal the bytes written.
      if (!registrationId_.isEmpty()) {
        output.writeString(1, getRegistrationId());
      }
      if (!loginType_.isEmpty()) {
        output.writeString(2, getLoginType());
      }
      if (!fastToken_.isEmpty()) {
        output.writeString(3, getFastToken());
      }
      if (reg_ != false) {
        output.writeBool(4, reg_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Once cached, the size is reused, and the private setters do not
      // reset it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!registrationId_.isEmpty()) {
        // Each string costs one tag byte, a varint length and the UTF-8 bytes. For example,
        // registration_id "abc" gives 1 + 1 + 3 = 5.
        size += CodedOutputStream
          .computeStringSize(1, getRegistrationId());
      }
      if (!loginType_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getLoginType());
      }
      if (!fastToken_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getFastToken());
      }
      if (reg_ != false) {
        // A true bool costs one tag byte plus one value byte, which is 2.
        size += CodedOutputStream
          .computeBoolSize(4, reg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static UserRegister parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload uses DEFAULT_INSTANCE as the prototype and delegates to the
      // GeneratedMessageLite helpers.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRegister parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRegister parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRegister parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRegister parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRegister parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The input must start with a varint byte length, then exactly that many message bytes.
     */
    public static UserRegister parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRegister parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserRegister parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRegister parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegister.Builder newBuilder() {
      return (UserRegister.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static UserRegister.Builder newBuilder(UserRegister prototype) {
      // The prototype's non-default fields are merged over a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.galvirex.health.UserRegister}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          UserRegister, Builder> implements
        UserRegisterOrBuilder {
      // Construct using com.galvirex.health.Bean.UserRegister.newBuilder()
      private Builder() {
        // The builder starts out sharing the immutable DEFAULT_INSTANCE. That is why every mutator
        // below calls copyOnWrite first.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string registration_id = 1;</code>
       * @return The registrationId.
       */
      @Override
      public String getRegistrationId() {
        return instance.getRegistrationId();
      }
      /**
       * <code>string registration_id = 1;</code>
       * @return The bytes for registrationId.
       */
      @Override
      public ByteString
          getRegistrationIdBytes() {
        return instance.getRegistrationIdBytes();
      }
      /**
       * <code>string registration_id = 1;</code>
       * @param value The registrationId to set.
       * @return This builder for chaining.
       */
      public Builder setRegistrationId(
          String value) {
        // The copy must come before the setter, otherwise the shared default or an already built
        // message would be changed.
        copyOnWrite();
        instance.setRegistrationId(value);
        return this;
      }
      /**
       * <code>string registration_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegistrationId() {
        copyOnWrite();
        instance.clearRegistrationId();
        return this;
      }
      /**
       * <code>string registration_id = 1;</code>
       * @param value The bytes for registrationId to set.
       * @return This builder for chaining.
       */
      public Builder setRegistrationIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRegistrationIdBytes(value);
        return this;
      }

      /**
       * <code>string loginType = 2;</code>
       * @return The loginType.
       */
      @Override
      public String getLoginType() {
        return instance.getLoginType();
      }
      /**
       * <code>string loginType = 2;</code>
       * @return The bytes for loginType.
       */
      @Override
      public ByteString
          getLoginTypeBytes() {
        return instance.getLoginTypeBytes();
      }
      /**
       * <code>string loginType = 2;</code>
       * @param value The loginType to set.
       * @return This builder for chaining.
       */
      public Builder setLoginType(
          String value) {
        copyOnWrite();
        instance.setLoginType(value);
        return this;
      }
      /**
       * <code>string loginType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoginType() {
        copyOnWrite();
        instance.clearLoginType();
        return this;
      }
      /**
       * <code>string loginType = 2;</code>
       * @param value The bytes for loginType to set.
       * @return This builder for chaining.
       */
      public Builder setLoginTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLoginTypeBytes(value);
        return this;
      }

      /**
       * <code>string fast_token = 3;</code>
       * @return The fastToken.
       */
      @Override
      public String getFastToken() {
        return instance.getFastToken();
      }
      /**
       * <code>string fast_token = 3;</code>
       * @return The bytes for fastToken.
       */
      @Override
      public ByteString
          getFastTokenBytes() {
        return instance.getFastTokenBytes();
      }
      /**
       * <code>string fast_token = 3;</code>
       * @param value The fastToken to set.
       * @return This builder for chaining.
       */
      public Builder setFastToken(
          String value) {
        copyOnWrite();
        instance.setFastToken(value);
        return this;
      }
      /**
       * <code>string fast_token = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearFastToken() {
        copyOnWrite();
        instance.clearFastToken();
        return this;
      }
      /**
       * <code>string fast_token = 3;</code>
       * @param value The bytes for fastToken to set.
       * @return This builder for chaining.
       */
      public Builder setFastTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFastTokenBytes(value);
        return this;
      }

      /**
       * <pre>
       *true:注册用户 false： 登录成功
       * </pre>
       *
       * <code>bool reg = 4;</code>
       * @return The reg.
       */
      @Override
      public boolean getReg() {
        return instance.getReg();
      }
      /**
       * <pre>
       *true:注册用户 false： 登录成功
       * </pre>
       *
       * <code>bool reg = 4;</code>
       * @param value The reg to set.
       * @return This builder for chaining.
       */
      public Builder setReg(boolean value) {
        copyOnWrite();
        instance.setReg(value);
        return this;
      }
      /**
       * <pre>
       *true:注册用户 false： 登录成功
       * </pre>
       *
       * <code>bool reg = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReg() {
        copyOnWrite();
        instance.clearReg();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserRegister();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized. This message has no required
          // fields, so it always is.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing is frozen because all fields are strings or a bool.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UserRegister other = (UserRegister) arg1;
          // Merge rule: a field that is non-default in other replaces this one, and a default
          // field in other leaves this one alone.
          registrationId_ = visitor.visitString(!registrationId_.isEmpty(), registrationId_,
              !other.registrationId_.isEmpty(), other.registrationId_);
          loginType_ = visitor.visitString(!loginType_.isEmpty(), loginType_,
              !other.loginType_.isEmpty(), other.loginType_);
          fastToken_ = visitor.visitString(!fastToken_.isEmpty(), fastToken_,
              !other.fastToken_.isEmpty(), other.fastToken_);
          reg_ = visitor.visitBoolean(reg_ != false, reg_,
              other.reg_ != false, other.reg_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three, plus the wire type. For example,
              // 10 = 1<<3|2 (length-delimited), 18, 26, and 32 = 4<<3|0 (varint). A tag of 0 means
              // end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than kept. A false result (end-group tag)
                  // stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // If a field appears more than once, the last value wins. Invalid UTF-8 makes
                  // parsing fail.
                  registrationId_ = input.readStringRequireUtf8();
                  break;
                }
                case 18: {
                  loginType_ = input.readStringRequireUtf8();
                  break;
                }
                case 26: {
                  fastToken_ = input.readStringRequireUtf8();
                  break;
                }
                case 32: {
                  reg_ = input.readBool();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are converted to InvalidProtocolBufferException, keeping only their
            // message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached after MERGE_FROM_STREAM finishes as well. The parsed data stays in this
          // instance, not in the returned value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser only once, even when
          // threads race.
          if (PARSER == null) {
            synchronized (UserRegister.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<UserRegister>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any other method has no implementation for this type.
          throw new UnsupportedOperationException();
      }
    }


    private static final UserRegister DEFAULT_INSTANCE = new UserRegister();
    static {
      // Frozen at class load, before any builder or parser can share it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserRegister getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserRegister> PARSER;

    public static com.google.protobuf.Parser<UserRegister> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can accept either.
   */
  public interface UserRegisterOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string registration_id = 1;</code>
     * @return The registrationId.
     */
    String getRegistrationId();
    /**
     * <code>string registration_id = 1;</code>
     * @return The bytes for registrationId.
     */
    ByteString
        getRegistrationIdBytes();

    /**
     * <code>string loginType = 2;</code>
     * @return The loginType.
     */
    String getLoginType();
    /**
     * <code>string loginType = 2;</code>
     * @return The bytes for loginType.
     */
    ByteString
        getLoginTypeBytes();

    /**
     * <code>string fast_token = 3;</code>
     * @return The fastToken.
     */
    String getFastToken();
    /**
     * <code>string fast_token = 3;</code>
     * @return The bytes for fastToken.
     */
    ByteString
        getFastTokenBytes();

    /**
     * <pre>
     *true:注册用户 false： 登录成功
     * </pre>
     *
     * <code>bool reg = 4;</code>
     * @return The reg.
     */
    boolean getReg();
  }

}
