/*
 * One patient of the user's hospital with name, age, sex, identity number, bed number and phone;
 * all values, age included, stay as Strings.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One patient of the user's hospital (getPatientList); sex "2" means female.
 */
public class PatientListBean implements Serializable {
    private String id;
    private String username;
    /**
     * Text, so parse it before comparing ages numerically.
     */
    private String age;
    /**
     * Compare as a String, e.g. "2".equals(sex) for female; the field is null until set, so call
     * equals on the literal.
     */
    private String sex;
    /**
     * Personal identity number, kept apart from id, which is the record key.
     */
    private String id_num;
    private String bed_num;
    private String telephone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getBed_num() {
        return bed_num;
    }

    public void setBed_num(String bed_num) {
        this.bed_num = bed_num;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
