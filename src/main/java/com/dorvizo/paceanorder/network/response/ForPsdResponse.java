/*
 * Adds no fields or methods, so it carries only what JavaCommonResponse holds.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ForPsdResponse extends JavaCommonResponse {
}
