package com.galvirex.health.base.bean.network;

import lombok.Data;

/**
 * Answer of the masked-phone-number query: status 1 means the account has a bound phone, shown as
 * maskedPhone.
 */
@Data
public class MaskedPhoneNumberDTO {
    private int status;
    private String maskedPhone;
}
