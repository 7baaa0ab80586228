/*
 * Declares no fields or methods, so it carries nothing beyond its type.
 */
package com.galvalio.common.bean.response;

public class CityListInfo {
}
