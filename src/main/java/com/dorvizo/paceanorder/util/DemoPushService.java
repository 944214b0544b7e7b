/*
 * Empty subclass of the push SDK's PushService, inheriting all its behaviour.
 */
package com.dorvizo.paceanorder.util;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
