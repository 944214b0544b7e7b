/*
 * Serializable result handed to listeners: a status code, a message, an error code and the
 * sequence id of the request it answers. The accessors use other names than the fields: getResult
 * and setResult read and write status, and getErrMsg and setErrMsg read and write info.
 */
package net.dorvizo.okhttplib.response;

import java.io.Serializable;

public class JavaCommonResponse implements Serializable {

    private static final long serialVersionUID = -5179413731080922863L;

    private String info;

    private int status;

    private String ErrCode;

    private int RequestSequenceId;

    public int getRequestSequenceId() {
        return RequestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        RequestSequenceId = requestSequenceId;
    }

    /**
     * Stays 0 unless a caller sets it, because an int field defaults to 0.
     */
    public int getResult() {
        return status;
    }

    public void setResult(int result) {
        this.status = result;
    }

    public String getErrMsg() {
        return info;
    }

    public void setErrMsg(String errMsg) {
        this.info = errMsg;
    }

    public String getErrCode() {
        return ErrCode;
    }

    public void setErrCode(String errCode) {
        ErrCode = errCode;
    }
}
