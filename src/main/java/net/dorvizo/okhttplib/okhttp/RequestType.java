package net.dorvizo.okhttplib.okhttp;

/**
 * How OKHttpUtil sends a request: POST is a form with the JSON map (or a multipart file), PUT a plain
 * form to the pay URL, DOWNLOAD a GET of the request's file URL into its file.
 */
public enum RequestType {
    GET, POST, PUT, DELETE, DOWNLOAD
}
