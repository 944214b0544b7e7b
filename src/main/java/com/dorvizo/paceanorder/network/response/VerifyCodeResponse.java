/*
 * Response type extending JavaCommonResponse with one private string field and no methods of its
 * own.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class VerifyCodeResponse extends JavaCommonResponse {

    private String password;
}
