/*
 * Holds the values of one login-related form as an observable bean: text fields, a birth date,
 * agreement and password-visibility flags, and a source type. It extends BaseObservable so
 * data-bound views can refresh, but only setError, setVisiblePwd, setVisiblePwdNew and
 * setAuthLabel call notifyChange; every other setter just stores its value. Instances come from
 * the Lombok builder, the all-arguments constructor or the no-argument constructor, and these
 * differ in which defaults they apply. equals and hashCode cover all twenty fields, so an instance
 * kept in a hash-based collection must not be changed while it is there.
 */
package com.galvirex.health.login.bean;

import androidx.databinding.BaseObservable;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.login.R;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 对象
 */
@Data
@Builder
@ToString
public class LoginVO extends BaseObservable implements Serializable {


    /**
     * 姓名
     */
    String name;

    /**
     * 密码
     */
    String password;

    /**
     * 新密码
     */
    String passwordNew;

    /**
     * 再次输入密码
     */
    String passwordSecond;

    /**
     * 邮箱
     */
    String email;

    /**
     * 手机号
     */
    String loginMobile;

    /**
     * 手机的验证码
     */
    String mobileAuthCode;

    /**
     * 手机
     */
    @Builder.Default
    String mobileCodeLabel = defaultMobileCodeLabel();

    /**
     * 手机的验证码
     */
    String authCode;

    /**
     * 验证码
     */
    String authLabel;

    /**
     * 页面类型
     */
    String pageType;

    /**
     * 是否同意协议
     */
    @Builder.Default
    boolean agreePro = defaultAgreePro();

    /**
     * 错误信息
     */
    String error;

    /**
     * 昵称
     */
    String nickname;

    /**
     * 出生日期
     */
    Date birthData;

    /**
     * 头像
     */
    String photoPath;

    /**
     * 是否同意
     */
    boolean agree;

    /**
     * 来源类型
     */
    int sourceType;
    /**
     * Starts false through defaultVisiblePwd when built or made with the no-argument constructor;
     * the all-arguments constructor takes whatever is passed.
     */
    @Builder.Default
    boolean visiblePwd = defaultVisiblePwd();
    /**
     * Same default rule as visiblePwd, through defaultVisiblePwdNew.
     */
    @Builder.Default
    boolean visiblePwdNew = defaultVisiblePwdNew();

    /**
     * Like most setters here it only stores the value and does not call notifyChange, so a view
     * bound to this field will not refresh until some notifying setter runs.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordNew(String passwordNew) {
        this.passwordNew = passwordNew;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public void setMobileAuthCode(String mobileAuthCode) {
        this.mobileAuthCode = mobileAuthCode;
    }

    public void setMobileCodeLabel(String mobileCodeLabel) {
        this.mobileCodeLabel = mobileCodeLabel;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * No change notification, so a bound checkbox is not re-read when this is set from code.
     */
    public void setAgreePro(boolean agreePro) {
        this.agreePro = agreePro;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBirthData(Date birthData) {
        this.birthData = birthData;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getError() {
        return error;
    }

    /**
     * Stores first and then calls notifyChange; swapping the order would let views re-read the old
     * message. notifyChange marks every bound property of this object as changed, not just the
     * error.
     */
    public void setError(String error) {
        this.error = error;
        notifyChange();
    }

    public boolean isVisiblePwd() {
        return visiblePwd;
    }

    /**
     * Notifies after storing so a bound password field can switch its display at once.
     */
    public void setVisiblePwd(boolean visiblePwd) {
        this.visiblePwd = visiblePwd;
        notifyChange();
    }

    public boolean isVisiblePwdNew() {
        return visiblePwdNew;
    }

    public void setVisiblePwdNew(boolean visiblePwdNew) {
        this.visiblePwdNew = visiblePwdNew;
        notifyChange();
    }

    public String getAuthLabel() {
        return authLabel;
    }

    /**
     * Notifies after storing, so a bound label shows the new text.
     */
    public void setAuthLabel(String authLabel) {
        this.authLabel = authLabel;
        notifyChange();
    }

    /**
     * Applies no defaults: passing null for mobileCodeLabel leaves it null, and false for agreePro
     * leaves it false.
     */
    public LoginVO(String name, String password, String passwordNew, String passwordSecond, String email, String loginMobile, String mobileAuthCode, String mobileCodeLabel, String authCode, String authLabel, String pageType, boolean agreePro, String error, String nickname, Date birthData, String photoPath, boolean agree, int sourceType, boolean visiblePwd, boolean visiblePwdNew) {
        this.name = name;
        this.password = password;
        this.passwordNew = passwordNew;
        this.passwordSecond = passwordSecond;
        this.email = email;
        this.loginMobile = loginMobile;
        this.mobileAuthCode = mobileAuthCode;
        this.mobileCodeLabel = mobileCodeLabel;
        this.authCode = authCode;
        this.authLabel = authLabel;
        this.pageType = pageType;
        this.agreePro = agreePro;
        this.error = error;
        this.nickname = nickname;
        this.birthData = birthData;
        this.photoPath = photoPath;
        this.agree = agree;
        this.sourceType = sourceType;
        this.visiblePwd = visiblePwd;
        this.visiblePwdNew = visiblePwdNew;
    }

    public LoginVO() {
        this.mobileCodeLabel = defaultMobileCodeLabel();
        this.agreePro = defaultAgreePro();
        this.visiblePwd = defaultVisiblePwd();
        this.visiblePwdNew = defaultVisiblePwdNew();
    }


    /**
     * Returns early on the same reference or a non-LoginVO, then compares the five primitive
     * fields before the reference fields, where two nulls count as equal and one null does not
     * match a value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginVO)) return false;
        final LoginVO other = (LoginVO)o;
        // Asking the other object through canEqual keeps equality symmetric if a subclass
        // overrides canEqual to refuse plain LoginVO instances.
        if (!other.canEqual((Object)this)) return false;
        if (this.isAgreePro() != other.isAgreePro()) return false;
        if (this.getAgree() != other.getAgree()) return false;
        if (this.getSourceType() != other.getSourceType()) return false;
        if (this.isVisiblePwd() != other.isVisiblePwd()) return false;
        if (this.isVisiblePwdNew() != other.isVisiblePwdNew()) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null) {
            if (other$name != null) return false;
        }
        else if (!this$name.equals(other$name)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null) {
            if (other$password != null) return false;
        }
        else if (!this$password.equals(other$password)) return false;
        final Object this$passwordNew = this.getPasswordNew();
        final Object other$passwordNew = other.getPasswordNew();
        if (this$passwordNew == null) {
            if (other$passwordNew != null) return false;
        }
        else if (!this$passwordNew.equals(other$passwordNew)) return false;
        final Object this$passwordSecond = this.getPasswordSecond();
        final Object other$passwordSecond = other.getPasswordSecond();
        if (this$passwordSecond == null) {
            if (other$passwordSecond != null) return false;
        }
        else if (!this$passwordSecond.equals(other$passwordSecond)) return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null) {
            if (other$email != null) return false;
        }
        else if (!this$email.equals(other$email)) return false;
        final Object this$loginMobile = this.getLoginMobile();
        final Object other$loginMobile = other.getLoginMobile();
        if (this$loginMobile == null) {
            if (other$loginMobile != null) return false;
        }
        else if (!this$loginMobile.equals(other$loginMobile)) return false;
        final Object this$mobileAuthCode = this.getMobileAuthCode();
        final Object other$mobileAuthCode = other.getMobileAuthCode();
        if (this$mobileAuthCode == null) {
            if (other$mobileAuthCode != null) return false;
        }
        else if (!this$mobileAuthCode.equals(other$mobileAuthCode)) return false;
        final Object this$mobileCodeLabel = this.getMobileCodeLabel();
        final Object other$mobileCodeLabel = other.getMobileCodeLabel();
        if (this$mobileCodeLabel == null) {
            if (other$mobileCodeLabel != null) return false;
        }
        else if (!this$mobileCodeLabel.equals(other$mobileCodeLabel)) return false;
        final Object this$authCode = this.getAuthCode();
        final Object other$authCode = other.getAuthCode();
        if (this$authCode == null) {
            if (other$authCode != null) return false;
        }
        else if (!this$authCode.equals(other$authCode)) return false;
        final Object this$authLabel = this.getAuthLabel();
        final Object other$authLabel = other.getAuthLabel();
        if (this$authLabel == null) {
            if (other$authLabel != null) return false;
        }
        else if (!this$authLabel.equals(other$authLabel)) return false;
        final Object this$pageType = this.getPageType();
        final Object other$pageType = other.getPageType();
        if (this$pageType == null) {
            if (other$pageType != null) return false;
        }
        else if (!this$pageType.equals(other$pageType)) return false;
        final Object this$error = this.getError();
        final Object other$error = other.getError();
        if (this$error == null) {
            if (other$error != null) return false;
        }
        else if (!this$error.equals(other$error)) return false;
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        if (this$nickname == null) {
            if (other$nickname != null) return false;
        }
        else if (!this$nickname.equals(other$nickname)) return false;
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times are not equal.
        final Object this$birthData = this.getBirthData();
        final Object other$birthData = other.getBirthData();
        if (this$birthData == null) {
            if (other$birthData != null) return false;
        }
        else if (!this$birthData.equals(other$birthData)) return false;
        final Object this$photoPath = this.getPhotoPath();
        final Object other$photoPath = other.getPhotoPath();
        if (this$photoPath == null) {
            if (other$photoPath != null) return false;
        }
        else if (!this$photoPath.equals(other$photoPath)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for objects that are not of
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LoginVO;
    }

    /**
     * Folds every field into the result with multiplier 59: true adds 79, false adds 97, a null
     * reference adds 43. Example: starting at 1, agreePro true gives 1*59+79 = 138, then agree
     * false gives 138*59+97 = 8239, and so on.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isAgreePro() ? 79 : 97);
        result = result * PRIME + (this.getAgree() ? 79 : 97);
        // Added as is; int arithmetic wraps silently on overflow, which only spreads hash values.
        result = result * PRIME + this.getSourceType();
        result = result * PRIME + (this.isVisiblePwd() ? 79 : 97);
        result = result * PRIME + (this.isVisiblePwdNew() ? 79 : 97);
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $passwordNew = this.getPasswordNew();
        result = result * PRIME + ($passwordNew == null ? 43 : $passwordNew.hashCode());
        final Object $passwordSecond = this.getPasswordSecond();
        result = result * PRIME + ($passwordSecond == null ? 43 : $passwordSecond.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $loginMobile = this.getLoginMobile();
        result = result * PRIME + ($loginMobile == null ? 43 : $loginMobile.hashCode());
        final Object $mobileAuthCode = this.getMobileAuthCode();
        result = result * PRIME + ($mobileAuthCode == null ? 43 : $mobileAuthCode.hashCode());
        final Object $mobileCodeLabel = this.getMobileCodeLabel();
        result = result * PRIME + ($mobileCodeLabel == null ? 43 : $mobileCodeLabel.hashCode());
        final Object $authCode = this.getAuthCode();
        result = result * PRIME + ($authCode == null ? 43 : $authCode.hashCode());
        final Object $authLabel = this.getAuthLabel();
        result = result * PRIME + ($authLabel == null ? 43 : $authLabel.hashCode());
        final Object $pageType = this.getPageType();
        result = result * PRIME + ($pageType == null ? 43 : $pageType.hashCode());
        final Object $error = this.getError();
        result = result * PRIME + ($error == null ? 43 : $error.hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        final Object $birthData = this.getBirthData();
        result = result * PRIME + ($birthData == null ? 43 : $birthData.hashCode());
        final Object $photoPath = this.getPhotoPath();
        result = result * PRIME + ($photoPath == null ? 43 : $photoPath.hashCode());
        return result;
    }

    public String getName() {
        return this.name;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPasswordNew() {
        return this.passwordNew;
    }

    public String getPasswordSecond() {
        return this.passwordSecond;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLoginMobile() {
        return this.loginMobile;
    }

    public String getMobileAuthCode() {
        return this.mobileAuthCode;
    }

    public String getMobileCodeLabel() {
        return this.mobileCodeLabel;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getPageType() {
        return this.pageType;
    }

    public boolean isAgreePro() {
        return this.agreePro;
    }


    public String getNickname() {
        return this.nickname;
    }

    public Date getBirthData() {
        return this.birthData;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    /**
     * Named get rather than is; equals and hashCode read the flag through this method.
     */
    public boolean getAgree() {
        return this.agree;
    }

    public void setAgree(final boolean agree) {
        this.agree = agree;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(final int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Called by the builder when agreePro is not set and by the no-argument constructor, so both
     * paths start as agreed.
     */
    private static boolean defaultAgreePro() {
        return true;
    }
    private static boolean defaultVisiblePwd() {
        return false;
    }
    private static boolean defaultVisiblePwdNew() {
        return false;
    }

    /**
     * Looks up the string again on each call, so every new instance that does not set a label gets
     * the resource text as it is at that moment.
     */
    private static String defaultMobileCodeLabel() {
        return ResourceUtils.getString(R.string.login_code);
    }
}
