package net.dorvizo.okhttplib.request;

import java.io.File;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * Base of every request sent through OKHttpUtil: the server method name, how it is sent, the
 * parameters it adds to the map and how it parses the reply's data. A file makes a POST a multipart
 * upload; the file path, name and URL serve DOWNLOAD.
 */
public abstract class JavaCommonRequest {

    private String methodName;
    private RequestType requestType;
    private int requestSequenceId;
    private File file;
    private String filePath;
    private String fileName;
    private String fileUrl;

    /**
     * Adds this request's parameters to inputMap, which OKHttpUtil pre-fills with "method", and
     * returns it.
     */
    public abstract HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap);

    /**
     * Parses the reply's data (a JSON object or array text) into this request's response type.
     */
    public abstract JavaCommonResponse getOutputResponse(String data) throws JSONException;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * Copied onto the response, so the listener can tell its requests apart.
     */
    public int getRequestSequenceId() {
        return requestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        this.requestSequenceId = requestSequenceId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
