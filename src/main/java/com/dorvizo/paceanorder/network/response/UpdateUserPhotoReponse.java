package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Reply of changeHead; nothing of it is read.
 */
public class UpdateUserPhotoReponse extends JavaCommonResponse {
}
