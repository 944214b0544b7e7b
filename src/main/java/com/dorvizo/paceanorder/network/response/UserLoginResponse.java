/*
 * Holds the user record as plain strings, one private field per value, each paired with a getter
 * and setter and no logic between them. Values stay exactly as stored, so flag-like or
 * numeric-looking fields such as sex, role, system_read or patient_confirm are not parsed or
 * checked here. Any caller that needs a number or a choice out of them must convert it itself.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The user record of login and userInfo; id becomes the uid of later requests.
 */
public class UserLoginResponse extends JavaCommonResponse {
    /**
     * No field has an initial value, so every getter returns null for a value that was never set.
     */
    private String id;
    /**
     * Kept apart from id, and nothing here keeps the two in step.
     */
    private String sessionid;
    private String telephone;
    private String password;
    private String username;
    /**
     * hospital_id and hospital_name are separate strings, so setting one leaves the other as it
     * was; the same holds for department_id and department_name.
     */
    private String hospital_id;
    private String hospital_name;
    private String department_id;
    private String department_name;
    private String position;
    private String head_img;
    private String sex;
    private String role;
    /**
     * The name is used as it stands in both the field and its accessors, so any rename must change
     * all three together.
     */
    private String porduct_push_read;
    private String system_read;
    private String patient_confirm;

    /**
     * Returns the value last passed to setId, or null if setId was never called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPorduct_push_read() {
        return porduct_push_read;
    }

    public void setPorduct_push_read(String porduct_push_read) {
        this.porduct_push_read = porduct_push_read;
    }

    public String getSystem_read() {
        return system_read;
    }

    public void setSystem_read(String system_read) {
        this.system_read = system_read;
    }

    public String getPatient_confirm() {
        return patient_confirm;
    }

    public void setPatient_confirm(String patient_confirm) {
        this.patient_confirm = patient_confirm;
    }
}
