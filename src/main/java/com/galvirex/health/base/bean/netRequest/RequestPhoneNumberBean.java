package com.galvirex.health.base.bean.netRequest;

/**
 * Request body of the masked-phone-number query: the id of the account whose bound phone is asked
 * for. Gson writes the field as "id".
 */
public class RequestPhoneNumberBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
