/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galvalio.common.bean;

public class MemberInfo {
}
