/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galvalio.common.bean;

public class AgreementInfo {
}
