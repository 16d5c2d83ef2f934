/*
 * Carries four registration values (registrationId_, loginType_, fastToken_ and reg_) and is made
 * through the nested builder, since the constructor is visible only within the package. Each
 * builder method stores one value and returns the builder for chaining, and build() passes them to
 * the constructor; unset strings stay null and reg_ stays false.
 */
package com.galvirex.health.login.bean;

import lombok.Builder;

/**
 * 用户注册
 */
@Builder
public class UserRegister{
     String registrationId_;
     String loginType_;
     String fastToken_;
     boolean reg_;


     UserRegister(String registrationId_, String loginType_, String fastToken_, boolean reg_) {
        this.registrationId_ = registrationId_;
        this.loginType_ = loginType_;
        this.fastToken_ = fastToken_;
        this.reg_ = reg_;
    }

    @Override
    public String toString() {
        // Quotes the string fields, so a null shows as 'null' inside quotes.
        return "UserRegister{" +
                "registrationId_='" + registrationId_ + '\'' +
                ", loginType_='" + loginType_ + '\'' +
                ", fastToken_='" + fastToken_ + '\'' +
                ", reg_=" + reg_ +
                '}';
    }

    public static UserRegisterBuilder builder() {
        return new UserRegisterBuilder();
    }


    public static class UserRegisterBuilder {
        private String registrationId_;
        private String loginType_;
        private String fastToken_;
        private boolean reg_;

         UserRegisterBuilder() {
        }

        public UserRegisterBuilder registrationId_(final String registrationId_) {
            this.registrationId_ = registrationId_;
            return this;
        }

        public UserRegisterBuilder loginType_(final String loginType_) {
            this.loginType_ = loginType_;
            return this;
        }

        public UserRegisterBuilder fastToken_(final String fastToken_) {
            this.fastToken_ = fastToken_;
            return this;
        }

        public UserRegisterBuilder reg_(final boolean reg_) {
            this.reg_ = reg_;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects.
         */
        public UserRegister build() {
            return new UserRegister(this.registrationId_, this.loginType_, this.fastToken_, this.reg_);
        }

        @Override
        public String toString() {
            return "UserRegister.UserRegisterBuilder(registrationId_=" + this.registrationId_ + ", loginType_=" + this.loginType_ + ", fastToken_=" + this.fastToken_ + ", reg_=" + this.reg_ + ")";
        }
    }
}
