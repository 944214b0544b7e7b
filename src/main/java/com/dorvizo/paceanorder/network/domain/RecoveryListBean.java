/*
 * One recovery record: the patient, hospital and operation by name, a type, a start and end time,
 * the record's content and a comment. It has no id field, so a row cannot be addressed by key from
 * this bean alone.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One recovery (rehabilitation) record (recoveryList).
 */
public class RecoveryListBean implements Serializable {
    private String patient_name;
    private String hospital_name;
    private String operation_name;
    /**
     * Kept as the raw String from the reply; no meaning is fixed for its values in this class.
     */
    private String type;
    /**
     * Start and end times stay as text; any duration between them must be computed by parsing
     * both.
     */
    private String start_time;
    private String end_time;
    private String content;
    private String comment;

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
