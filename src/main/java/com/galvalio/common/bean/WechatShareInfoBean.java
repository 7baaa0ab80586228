/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.galvalio.common.bean;

public class WechatShareInfoBean {
}
