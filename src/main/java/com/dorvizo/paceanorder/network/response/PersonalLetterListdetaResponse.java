package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Reply of personalLetterDetail; nothing of it is read.
 */
public class PersonalLetterListdetaResponse extends JavaCommonResponse {
}
