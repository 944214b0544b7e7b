/*
 * Serializable marker type that declares no fields or methods of its own.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

public class PayBean implements Serializable{
}
