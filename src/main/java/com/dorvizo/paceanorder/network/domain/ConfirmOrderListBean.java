/*
 * Holds one pending order with the patient's details as strings, read and written only through
 * plain getters and setters; Serializable so a record can be put into an Intent extra or Bundle.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One order whose patient and operation details are still to be completed (confirmOrderList).
 * patient_sex "2" means female.
 */
public class ConfirmOrderListBean implements Serializable {
    private String id;
    private String patient_id;
    private String patient_name;
    /**
     * Age is text, so a missing or non-numeric value arrives as is and must be checked before any
     * arithmetic.
     */
    private String patient_age;
    /**
     * Only the value "2" has a stated meaning; any other value, including null, is stored
     * unchanged.
     */
    private String patient_sex;
    /**
     * The ID number and telephone are stored as text, which keeps leading zeros and any letters
     * the reply contains.
     */
    private String id_num;
    private String patient_bed_num;
    private String patient_telephone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }
}
