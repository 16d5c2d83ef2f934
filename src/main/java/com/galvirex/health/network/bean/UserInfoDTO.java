/*
 * Mutable bean of fourteen fields, each with a plain getter and setter: three ints, four strings,
 * four untyped Object values and three Integer values. The three Integer fields behave differently
 * from the rest. Their setters ignore null, and their getters return unboxed int.
 */
package com.galvirex.health.network.bean;

public class UserInfoDTO {

    private int id;
    private int mebid;
    private int mebidty;
    private String nickname;
    private String avatar;
    private String sex;
    private String birthday;
    /**
     * These four fields are typed as Object, so a reader must check and cast whatever value was
     * stored.
     */
    private Object level;
    private Object tpoints;
    private Object remark;
    private Object extjson;
    /**
     * These three are Integer rather than int, so they start out null until a setter gives them a
     * value.
     */
    private Integer toothhealthy;
    private Integer dailyhabits;
    private Integer toothwhiteness;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMebid() {
        return mebid;
    }

    public void setMebid(int mebid) {
        this.mebid = mebid;
    }

    public int getMebidty() {
        return mebidty;
    }

    public void setMebidty(int mebidty) {
        this.mebidty = mebidty;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public Object getTpoints() {
        return tpoints;
    }

    public void setTpoints(Object tpoints) {
        this.tpoints = tpoints;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getExtjson() {
        return extjson;
    }

    public void setExtjson(Object extjson) {
        this.extjson = extjson;
    }

    /**
     * Unboxes the Integer field to int, so a non-null value must have been set first; on a fresh
     * instance this throws NullPointerException.
     */
    public int getToothhealthy() {
        return toothhealthy;
    }

    public void setToothhealthy(Integer toothhealthy) {
        // A null argument returns early and keeps the value already held. For example,
        // setToothhealthy(5) followed by setToothhealthy(null) still leaves getToothhealthy()
        // returning 5.
        if (toothhealthy == null)return;
        this.toothhealthy = toothhealthy;
    }

    public int getDailyhabits() {
        return dailyhabits;
    }

    public void setDailyhabits(Integer dailyhabits) {
        // Same null guard as setToothhealthy; the getter above has the same unboxing rule.
        if (dailyhabits == null)return;
        this.dailyhabits = dailyhabits;
    }

    public int getToothwhiteness() {
        return toothwhiteness;
    }

    public void setToothwhiteness(Integer toothwhiteness) {
        // Same null guard and unboxing rule as the other two Integer fields.
        if (toothwhiteness == null)return;
        this.toothwhiteness = toothwhiteness;
    }
}
