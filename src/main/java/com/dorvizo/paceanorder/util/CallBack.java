/*
 * Single-method callback that hands one string to its implementer.
 */
package com.dorvizo.paceanorder.util;

public interface CallBack {
    void doSomeThing(String str);
}
