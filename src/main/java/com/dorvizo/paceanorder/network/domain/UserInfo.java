/*
 * Holds the logged-in user's account, hospital, department and profile fields plus the session
 * values sent with requests, kept in a greenDAO table through the @Entity annotation. Every
 * instance starts with key 1, so writing a newer login with greenDAO's insertOrReplace overwrites
 * the earlier row instead of adding another, and reading the user means loading that one row.
 */
package com.dorvizo.paceanorder.network.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user, stored by greenDAO (UserInfoDao) as the single row with key 1. userid and
 * sessionid are read directly by the screens; the other fields through their getters.
 */
@Entity
public class UserInfo {
    /** The saved user is always row 1: a new UserInfo carries that key. */
    @Id
    private Long id = 1L;
    /**
     * Public so screens can read it directly; the getter and setter use the same field, so both
     * paths always see one value.
     */
    public String userid;
    /**
     * Session value of the current login, public like userid; changing it on this object does not
     * reach the stored row until the object is saved again.
     */
    public String sessionid;
    private String telephone;
    private String password;
    private String username;
    /**
     * Id and name are stored separately; updating one does not update the other.
     */
    private String hospital_id;
    private String hospital_name;
    private String department_id;
    private String department_name;
    private String position;
    private String head_img;
    private String sex;
    private String role;
    private String status;
    /**
     * Kept as text like the other read flag below; renaming any persisted field changes the column
     * greenDAO generates for it, so stored rows would no longer map without a schema change.
     */
    private String porduct_push_read;
    private String system_read;
    private String patient_confirm;

    public Long getId() {
        return id;
    }

    /**
     * Setting a key other than 1 would store a second row beside row 1 rather than replace it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
